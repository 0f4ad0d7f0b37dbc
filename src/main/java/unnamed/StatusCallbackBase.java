package unnamed;

import com.google.android.gms.common.api.Status;

/** Receives the status a Play services call ends with. */
public abstract class StatusCallbackBase {

    public abstract void onResult(Status status);
}
