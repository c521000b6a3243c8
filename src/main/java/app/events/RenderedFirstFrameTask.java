/*
 * Runnable that reports the first rendered frame to the listener in a ListenerHolder, forwarding
 * the output object and render time captured at construction to onRenderedFirstFrame. The output
 * is typed as a plain Object, so this class passes it along without knowing its concrete type.
 */
package app.events;

import l1.x_2;

public final class RenderedFirstFrameTask implements Runnable {
    public final PlaybackEventListener.ListenerHolder holder;
    public final Object output;
    public final long renderTimeMs;

    public RenderedFirstFrameTask(PlaybackEventListener.ListenerHolder listenerHolder, Object output, long renderTimeMs) {
        this.holder = listenerHolder;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override // Runnable
    public final void run() {
        PlaybackEventListener.ListenerHolder listenerHolder = this.holder;
        Object output = this.output;
        long renderTimeMs = this.renderTimeMs;
        PlaybackEventListener playbackEventListener = listenerHolder.listener;
        int ignored = x_2.a;
        playbackEventListener.onRenderedFirstFrame(output, renderTimeMs);
    }
}
