// Stand-in for FlutterFire's FlutterFirebasePlugin: the auth domains by app name and the plugins' pool.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {

    Map<String, String> customAuthDomain = new HashMap<>();

    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
