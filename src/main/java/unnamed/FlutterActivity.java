package unnamed;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.a;

/** An activity that hosts a Flutter engine: it makes the engine when created, then configures it. */
public class FlutterActivity extends Activity {

    public a flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine exists before configureFlutterEngine runs, so subclasses can register their
        // channels on it.
        flutterEngine = new a();
        configureFlutterEngine(flutterEngine);
    }

    /** Called once the engine exists; subclasses register their channels here. */
    public void configureFlutterEngine(a flutterEngine) {
    }
}
