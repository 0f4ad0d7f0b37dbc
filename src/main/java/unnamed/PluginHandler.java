/*
 * One class implements many callback interfaces. The int kind only changes behaviour in toString
 * and in the Task continuation then. Most interface methods are fixed stubs that return empty
 * values, do nothing or throw. The BinaryMessenger constructor sets kind 12 and registers a
 * ChannelHandler on a method channel. Two static helpers stand apart from kind: mergeField reads
 * one wire-format field into an UnknownFields set, recursing into groups, and getUnknownFields
 * gives a message its own set in place of the shared EMPTY one.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;

import org.json.JSONObject;

public final class PluginHandler implements TrackHost, ChunkCursor, CallHandler, TargetListener, StartupTask, StreamDecoder, IndexListener, CompletionHook, Continuation, JsonSource, KeyTypeSource, TypeProvider {

    /**
     * These are shared instances for fixed kinds. Kind 5 is the one toString names, and kind 22 is
     * the one whose then reads a notification bundle.
     */
    public static final PluginHandler HANDLER_1 = new PluginHandler(1);
    public static final PluginHandler HANDLER_2 = new PluginHandler(2);
    public static final PluginHandler HANDLER_3 = new PluginHandler(3);
    public static final PluginHandler HANDLER_4 = new PluginHandler(4);
    public static final PluginHandler HANDLER_5 = new PluginHandler(5);
    public static final PluginHandler HANDLER_6 = new PluginHandler(6);
    public static final PluginHandler HANDLER_22 = new PluginHandler(22);
    public final int kind;

    public PluginHandler(int kind) {
        this.kind = kind;
    }

    public PluginHandler(final BinaryMessenger binaryMessenger) {
        kind = 12;

        final ChannelHandler methodChannelDeferredComponent =
                new ChannelHandler(this);

        // The channel object is not stored. The handler it is given holds a reference back to this
        // instance.
        new MethodChannel(
                binaryMessenger,
                "flutter/deferredcomponent",
                CodecRegistry.standard,
                null)
                .setMethodCallHandler(methodChannelDeferredComponent);
    }

    @Override
    public void onMethodCall(final MethodCallRequest call, final MethodResultSink result) {
        result.success(null);
    }

    @Override
    public String toString() {
        switch (this.kind){
            case 5:
                return "coil.transition.NoneTransition";
            default:
                return super.toString();
        }
    }

    @Override
    public void initialize() {
        // For callers of this method, the outer lock keeps two threads from both passing the
        // initialized check. So the start time is read once, outside the inner lock, and stored
        // together with the flag.
        synchronized (ClockState.outerLock) {
            Object lock = ClockState.innerLock;
            synchronized (lock) {
                if (ClockState.initialized) {
                    return;
                }
            }
            long now = ClockState.now();
            synchronized (lock) {
                SystemClock.elapsedRealtime();
                ClockState.startTime = now;
                ClockState.initialized = true;
            }
        }
    }

    @Override
    public long chunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long chunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }
    @Override
    public Object provide(Class type) {
        // Returns the default serializer set, or a new ChannelHandler(0) only while the runtime
        // flag is false. Any other type, or ChannelHandler with the flag set, gives null.
        if (type.equals(SerializerSet.class)) {
            return type.cast(Defaults.serializerSet);
        } else if (type.equals(ChannelHandler.class)
                && !RuntimeFlags.current.flag.get()) {
            return type.cast(new ChannelHandler(0));
        } else {
            return null;
        }
    }
    @Override
    public String toJson() {
        return new JSONObject().toString();
    }

    @Override
    public Object convert(ProtoMessage message, Class type) {
        throw null;
    }

    @Override
    public TargetHandle bindTarget(ImageTarget target) {
        Objects.requireNonNull(target);
        return null;
    }

    @Override
    public void onBitmapLoaded(ImageTarget target, Bitmap bitmap, boolean flag) {
        Objects.requireNonNull(target);
    }

    @Override
    public TrackOutputSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onComplete() {

    }

    /**
     * The tag's low three bits are the wire type and the rest is the field number. For example,
     * tag 26 is field 3 with wire type 2, so a byte block is read and stored under (3 << 3) | 2 =
     * 26. The method returns true when a field was stored and false when an end-group tag closes
     * the current group.
     */
    public static boolean mergeField(int depth, FieldReader reader, Object target) {
        CodedInput input = reader.input;
        int tag = reader.tag;
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                reader.requireWireType(0);
                long varint = input.readInt64();
                ((UnknownFields) target).storeField(fieldNumber << 3, varint);
                return true;
            case 1:
                reader.requireWireType(1);
                long fixed64 = input.readFixed64();
                ((UnknownFields) target).storeField((fieldNumber << 3) | 1, fixed64);
                return true;
            case 2:
                reader.requireWireType(2);
                ByteBlock bytes = input.readBytes();
                ((UnknownFields) target).storeField((fieldNumber << 3) | 2, bytes);
                return true;
            case 3:
                UnknownFields group = UnknownFields.create();
                int startTag = fieldNumber << 3;
                int nextDepth = depth + 1;
                // Nesting is capped: once depth + 1 reaches 100, an invalid-protocol error is
                // raised instead of recursing.
                if (nextDepth < 100) {
                    // Nested fields are read into the group until the input ends (nextField gives
                    // Integer.MAX_VALUE) or a nested call returns false at an end-group tag.
                    while (reader.nextField() != Integer.MAX_VALUE && mergeField(nextDepth, reader, group)) {
                    }
                    // The closing tag must be the end-group tag for the same field number, that
                    // is, the start tag with wire type 4.
                    if ((startTag | 4) == reader.tag) {
                        // The group is made immutable before the parent stores it.
                        if (group.mutable) {
                            group.mutable = false;
                        }
                        ((UnknownFields) target).storeField(startTag | 3, group);
                        return true;
                    }
                    ProtoErrors.throwInvalidProtocol("Protocol message end-group tag did not match expected tag.");
                    return false;
                }
                ProtoErrors.throwInvalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return false;
            case 4:
                // An end-group tag closes the open group by returning false. At depth 0 no group
                // is open, so the same tag is an error.
                if (depth != 0) {
                    return false;
                }
                ProtoErrors.throwInvalidProtocol("Protocol message end-group tag did not match expected tag.");
                return false;
            case 5:
                reader.requireWireType(5);
                int fixed32 = input.readFixed32();
                ((UnknownFields) target).storeField(5 | fieldNumber << 3, fixed32);
                return true;
            default:
                // Wire types 6 and 7 reach this branch.
                ProtoErrors.throwInvalidWireType();
                return false;
        }
    }

    @Override
    public void seekMap(SeekMapping seekMapping) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onValue(int index) {
    }

    @Override
    public Object decode(Uri uri, ContentStream inputStream) throws IOException {
        // Only the first line is read and parsed, and the rest of the stream is left unread. An
        // empty stream makes readLine return null, which is what reaches the parser.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line = reader.readLine();
        return LineParser.parse(line);
    }

    public static final UnknownFields getUnknownFields(Object message) {
        UnknownFields fields = ((LiteMessage) message).unknownFields;
        // EMPTY acts as a shared placeholder. The first call installs a new set on the message, so
        // later calls return that same set.
        if (fields != UnknownFields.EMPTY) {
            return fields;
        }
        UnknownFields created = UnknownFields.create();
        ((LiteMessage) message).unknownFields = created;
        return created;
    }

    public Unit handleResult(ResultCollector collector, Outcome outcome) {
        // Success and failure both hand their value to the same collector. Any other outcome is
        // ignored.
        if (outcome instanceof SuccessOutcome) {
            collector.accept(((SuccessOutcome) outcome).value);
        } else if (outcome instanceof FailureOutcome) {
            collector.accept(((FailureOutcome) outcome).value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object then(Task task) {
        // Kind 22 returns a NotificationEvent built from the result bundle's notification_data
        // intent, or null when that intent is absent. Every other kind passes the task through,
        // except that a failure carrying the ERROR_INTERNAL_SUCCESS_SIGN_OUT code becomes a task
        // completed with null.
        switch (this.kind){
            case 22:
                Bundle result = (Bundle) task.getResult();
                final Intent intent = (Intent) result.getParcelable("notification_data");

                return intent != null ? new NotificationEvent(intent) : null;
        }
        if (task.isSuccessful()) {
            return task;
        }

        Exception error = task.getException();
        if (error instanceof CodedException
                && ((CodedException) error)
                .errorCode
                .equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT")) {
            return Tasks.forResult(null);
        }

        return task;
    }
}
