// Stand-in for androidx credentials' HiddenActivity: the invisible activity that hosts Play services calls.
package androidx.credentials.playservices;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
