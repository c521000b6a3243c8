/*
 * Runnable that reports dropped video frames to the listener in a ListenerHolder, passing the
 * elapsed time and frame count captured at construction to onDroppedFrames.
 */
package app.events;

import l1.x_2;

public final class DroppedFramesTask implements Runnable {
    public final PlaybackEventListener.ListenerHolder holder;
    public final int frameCount;
    public final long elapsedMs;

    @Override // Runnable
    public final void run() {
        PlaybackEventListener.ListenerHolder listenerHolder = this.holder;
        long elapsedMs = this.elapsedMs;
        int frameCount = this.frameCount;
        PlaybackEventListener playbackEventListener = listenerHolder.listener;
        int ignored = x_2.a;
        playbackEventListener.onDroppedFrames(elapsedMs, frameCount);
    }

    /**
     * The arguments come in the order onDroppedFrames takes them, elapsed time before frame count,
     * unlike the order of the field declarations.
     */
    public DroppedFramesTask(PlaybackEventListener.ListenerHolder listenerHolder, long elapsedMs, int frameCount) {
        this.holder = listenerHolder;
        this.elapsedMs = elapsedMs;
        this.frameCount = frameCount;
    }
}
