// Stand-in for the callkit plugin: its event handler keeps the call events it is handed for Dart.
package com.obmefen.flutter_callkit_incoming;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlutterCallkitIncomingPlugin {

    public static final class EventCallbackHandler {
        public final List<Map> events = new ArrayList<>();

        public static void a(EventCallbackHandler handler, Map event) {
            handler.events.add(event);
        }
    }
}
