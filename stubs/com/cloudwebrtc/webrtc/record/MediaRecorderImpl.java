// Stand-in for the WebRTC plugin's media recorder: stopping marks it stopped and runs the callback.
package com.cloudwebrtc.webrtc.record;

public final class MediaRecorderImpl {

    public boolean stopped;

    public static void a(MediaRecorderImpl recorder, Runnable onStopped) {
        recorder.stopped = true;
        onStopped.run();
    }
}
