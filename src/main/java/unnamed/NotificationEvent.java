package unnamed;

import android.content.Intent;

/** A notification the user opened, from the Intent it carried. */
public final class NotificationEvent {

    /**
     * The Intent the notification was opened with, kept as received.
     */
    public final Intent intent;

    public NotificationEvent(Intent intent) {
        this.intent = intent;
    }
}
