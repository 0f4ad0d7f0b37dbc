// Stand-in for FlutterFire's background messaging service: its executor keeps each message intent
// for the background Dart isolate and releases the waiting latch, as the handled message would.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {

    public static final Executor y = new Executor();

    public static final class Executor {
        public final List<Intent> intents = new ArrayList<>();

        public void a(Intent intent, CountDownLatch latch) {
            intents.add(intent);
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
