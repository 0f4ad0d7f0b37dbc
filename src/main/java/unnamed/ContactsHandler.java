package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The contacts plugin's side of a call: its context, and replies sent on the main thread. */
public final class ContactsHandler {
    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ContactsHandler(Context context) {
        this.context = context;
    }

    public void reply(MethodResultSink result, Object value) {
        // Flutter results must be sent on the main thread, so replies are posted there.
        mainHandler.post(() -> result.success(value));
    }

    public void replyError(String message, String code, Object details, MethodResultSink result) {
        // message comes before code here, the reverse of result.error.
        mainHandler.post(() -> result.error(code, message, details));
    }
}
