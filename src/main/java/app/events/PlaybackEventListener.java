/*
 * Declares the playback callbacks that the task classes in this package invoke, and pairs a
 * listener with an Android Handler in ListenerHolder. The tasks shown read only the listener from
 * the holder, and the handler is stored alongside it.
 */
package app.events;

import android.os.Handler;

import j1.n0_2;
import j1.q_2;

import app.callbacks.f_2;
import app.callbacks.g;

public interface PlaybackEventListener {
    void onDecoderEnabled(f_2 stats);

    @Deprecated
    void onAudioSessionStarted();

    void onDroppedFrames(long elapsedMs, int frameCount);

    void onDecoderDisabled(f_2 stats);

    void onFormatChanged(n0_2 format);

    void onDecoderInitialized(String name);

    /**
     * Besides the decoder name, this reports a timestamp and a duration, both in milliseconds.
     */
    void onDecoderInitializedDetailed(String name, long initializedTimestampMs, long initializationDurationMs);

    void onAudioSinkUnderrun(int count, long elapsedMs);

    void onVideoInputFormatChanged(q_2 format, g evaluation);

    void onRenderedFirstFrame(Object output, long renderTimeMs);

    void onError(Exception error);

    /**
     * ListenerHolder is an immutable pair, and each task captures one holder and calls its
     * listener.
     */
    public static final class ListenerHolder {
        public final Handler handler;
        public final PlaybackEventListener listener;

        public ListenerHolder(Handler handler, PlaybackEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
