package io.flutter.embedding.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BinaryMessenger;
import unnamed.CallHandler;
import unnamed.DartExecutor;
import unnamed.MethodCallRequest;
import unnamed.MethodResultSink;

/**
 * Stand-in for the Flutter engine and its Dart VM, which do not run here. Its Dart side keeps
 * each call that Java sends on a channel, and calls a channel's registered handler as Dart
 * would, handing back the reply.
 */
public final class a {

    public final DartSide dart = new DartSide();
    public final DartExecutor c = new DartExecutor(dart);

    /** A call that Java sent to Dart. */
    public static final class Message {
        public final String channel;
        public final String method;
        public final Object arguments;

        Message(String channel, String method, Object arguments) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
        }

        @Override
        public String toString() {
            return channel + " " + method + " " + arguments;
        }
    }

    /** A reply to a call that Dart made: a value, an error code, or not implemented. */
    public static final class Reply implements MethodResultSink {
        public boolean answered;
        public boolean implemented = true;
        public Object result;
        public String errorCode;

        @Override
        public void success(Object result) {
            answered = true;
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            this.errorCode = errorCode;
        }

        @Override
        public void notImplemented() {
            answered = true;
            implemented = false;
        }
    }

    /** The Dart end of the channels. */
    public static final class DartSide implements BinaryMessenger {
        public final List<Message> received = new ArrayList<>();
        public final Map<String, CallHandler> handlers = new HashMap<>();

        @Override
        public void send(String channel, MethodCallRequest call, MethodResultSink callback) {
            // The callback is dropped, so Java never gets a reply here, where a running engine
            // answers each call it is sent.
            received.add(new Message(channel, call.method, call.arguments));
        }

        @Override
        public void setMessageHandler(String channel, CallHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }

        /** Calls the handler of {@code channel} as Dart would; null when none is registered. */
        public Reply call(String channel, String method, Object arguments) {
            CallHandler handler = handlers.get(channel);
            if (handler == null) {
                return null;
            }
            Reply reply = new Reply();
            handler.onMethodCall(new MethodCallRequest(method, arguments), reply);
            return reply;
        }
    }
}
