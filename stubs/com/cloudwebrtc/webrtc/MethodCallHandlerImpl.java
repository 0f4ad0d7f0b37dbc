// Stand-in for the WebRTC plugin's method-call handler: keeps each track call it is handed.
package com.cloudwebrtc.webrtc;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.VideoTrack;

public final class MethodCallHandlerImpl {

    /** Each call's track and its three strings, in call order. */
    public final List<Object[]> received = new ArrayList<>();

    public static void a(MethodCallHandlerImpl handler, VideoTrack track, String first, String second, String third) {
        handler.received.add(new Object[]{track, first, second, third});
    }
}
