// Stand-in for WebRTC's VideoTrack: a video track, which needs the native library to exist.
package org.webrtc;

public final class VideoTrack {
}
