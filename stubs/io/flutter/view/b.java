package io.flutter.view;

/** Stand-in for the Flutter view class that FlutterViewHolder holds; nothing calls its members. */
public final class b {
}
