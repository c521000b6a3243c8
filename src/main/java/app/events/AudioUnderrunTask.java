/*
 * Runnable that carries an audio sink underrun count and elapsed milliseconds to the listener in a
 * ListenerHolder, forwarding both unchanged to onAudioSinkUnderrun when run.
 */
package app.events;

import l1.x_2;

public final class AudioUnderrunTask implements Runnable {
    public final PlaybackEventListener.ListenerHolder holder;
    public final int count;
    public final long elapsedMs;

    /**
     * The fields are final and set only here, so each task delivers exactly the values captured at
     * construction.
     */
    public AudioUnderrunTask(PlaybackEventListener.ListenerHolder listenerHolder, int count, long elapsedMs) {
        this.holder = listenerHolder;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    @Override // Runnable
    public final void run() {
        PlaybackEventListener.ListenerHolder listenerHolder = this.holder;
        int count = this.count;
        long elapsedMs = this.elapsedMs;
        PlaybackEventListener playbackEventListener = listenerHolder.listener;
        int ignored = x_2.a;
        playbackEventListener.onAudioSinkUnderrun(count, elapsedMs);
    }
}
