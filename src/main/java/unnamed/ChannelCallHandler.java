/*
 * Dispatches a channel's method calls by mode, answers each known method through the result sink,
 * and reports any other method as not implemented.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import app.aldalio.MainActivity;

/**
 * Answers Dart's calls on MainActivity's channels: mode 0 the links channel, mode 1 the
 * notifications channel, mode 2 the audio channel.
 */
public final class ChannelCallHandler implements CallHandler {

    public final MainActivity activity;
    public final int mode;

    public ChannelCallHandler(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onMethodCall(MethodCallRequest call, MethodResultSink result) {
        switch (mode) {
            case 0:
                if ("getInitialLink".equals(call.method)) {
                    result.success(activity.lastLink);
                    return;
                }
                break;
            case 1:
                if ("getInitialChat".equals(call.method)) {
                    result.success(activity.chatArgs);
                    return;
                }
                break;
            // Any mode other than 0 and 1 lands here, not only 2.
            default:
                if ("setSpeakerphoneOn".equals(call.method)) {
                    AudioManager audioManager =
                        (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                    // Only a Boolean TRUE argument turns the speakerphone on; null, false or any
                    // other value turns it off.
                    audioManager.setSpeakerphoneOn(Boolean.TRUE.equals(call.arguments));
                    result.success(null);
                    return;
                }
                break;
        }
        // Reached when the method name does not match the mode, including a known method sent on
        // another mode's channel.
        result.notImplemented();
    }
}
