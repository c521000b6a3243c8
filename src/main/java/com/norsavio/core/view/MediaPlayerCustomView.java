package com.norsavio.core.view;

import android.content.Context;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.y0_2;

import com.norsavio.databinding.ViewMediaPlayerBinding;

import app.listeners.m_2;

import h3.d_2;

import l1.x_2;

import app.callbacks.a1_2;
import app.callbacks.i0_2;
import app.callbacks.j1_2;
import app.callbacks.n_2;
import app.callbacks.o0_2;

import app.ipc.ClientTaskRunner;

import app.ui.MediaPlayerListener;

/**
 * Player view holding the player, notification manager and media session. release() tears all
 * three down together.
 */
public final class MediaPlayerCustomView extends ConstraintLayout {
    public i0_2 player;

    public MediaPlayerCustomView.EventListener eventListener;

    public d_2 notificationManager;

    public m_2 mediaSession;

    public long lastPosition;

    public final ViewMediaPlayerBinding binding;

    public final ClientTaskRunner observeProcess;

    public final MediaPlayerListener progressTracker;

    public MediaPlayerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewMediaPlayerBinding bind = ViewMediaPlayerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = bind;
        observeProcess = new ClientTaskRunner(this, 4);
        this.progressTracker = new MediaPlayerListener(this);
        // Starts with the timer at "0.00" and the seekbar disabled.
        binding.tvCurrentTimer.setText("0.00");
        binding.seekbar.setEnabled(false);
        this.resetControls();
    }

    // Splits milliseconds into minutes and seconds, padding seconds below 10 with a zero.
    public static final String formatTime(MediaPlayerCustomView view, long millis) {
        // Sub-second remainders are dropped. For example, 125000 ms gives 125 s, which is 2
        // minutes and 5 seconds with prefix "2:0". 999 ms gives 0 minutes and 0 seconds.
        long totalSeconds = millis / 1000;
        long secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        String prefix = minutes + ":";
        return y0_2.f(seconds < 10L ? prefix + "0" : prefix, seconds);
    }

    public final ViewMediaPlayerBinding getBinding() {
        return this.binding;
    }

    public final Runnable getObserveProcess() {
        return this.observeProcess;
    }

    public final void setEventListener(MediaPlayerCustomView.EventListener listener) {
        this.eventListener = listener;
    }

    public final m_2 getMediaSession() {
        return this.mediaSession;
    }

    public final void setMediaSession(m_2 mediaSession) {
        this.mediaSession = mediaSession;
    }

    public final void resetControls() {
        ViewMediaPlayerBinding binding = this.binding;
        // 0 is VISIBLE and 4 is INVISIBLE, so the play button is hidden but keeps its space. The
        // seekbar and timer are dimmed to 30% alpha.
        binding.clProgress.setVisibility(0);
        binding.fabPlay.setVisibility(4);
        binding.seekbar.setAlpha(0.3F);
        binding.tvCurrentTimer.setAlpha(0.3F);
    }

    /**
     * Does nothing without a player. With a player, notificationManager and mediaSession are
     * dereferenced unchecked and must be set.
     */
    public final void release() {
        i0_2 player = this.player;
        if (player != null) {
            player.i1();
            player.z(false);
            StringBuilder builder = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [")
                    .append("AndroidXMedia3/1.0.0-beta02").append("] [").append(x_2.e).append("] [");
            String registeredModules;
            synchronized (j1.v.class) {
                registeredModules = j1.v.b;
            }
            l1.m_2.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            player.i1();
            if (x_2.a < 21) {
                AudioTrack track = player.Q;
                if (track != null) {
                    track.release();
                    player.Q = null;
                }
            }
            player.z.a();
            j1_2 streamVolumeManager = player.B;
            j1_2.b_2 receiver = streamVolumeManager.e;
            if (receiver != null) {
                // unregisterReceiver throws when the receiver is not registered. The error is
                // logged, and the field is cleared either way.
                try {
                    streamVolumeManager.a.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    l1.m_2.h("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                streamVolumeManager.e = null;
            }
            player.C.b = false;
            player.D.b = false;
            p1.d_2 audioFocusManager = player.A;
            audioFocusManager.c = null;
            audioFocusManager.a();
            o0_2 internalPlayer = player.k;
            boolean released;
            synchronized (internalPlayer) {
                // released stays true when this guard fails, so the dispatch with 10 below happens
                // only after an n0 call that left the flag false.
                if (!internalPlayer.z && internalPlayer.i.isAlive()) {
                    internalPlayer.h.i(7);
                    internalPlayer.n0(new n_2(internalPlayer, 1), internalPlayer.v_2);
                    released = internalPlayer.z;
                } else {
                    released = true;
                }
            }
            if (!released) {
                player.l.d(10, j1.m_2.g);
            }
            player.l.c();
            player.i.g();
            player.t.f(player.r);
            a1_2 playbackInfo = player.g0.f(1);
            player.g0 = playbackInfo;
            a1_2 maskedInfo = playbackInfo.a(playbackInfo.b);
            player.g0 = maskedInfo;
            maskedInfo.p = maskedInfo.r;
            player.g0.q = 0L;
            player.r.release();
            player.h.c();
            Surface surface = player.S;
            // Releasing the Surface and clearing the field prevents a second release of the same
            // surface.
            if (surface != null) {
                surface.release();
                player.S = null;
            }
            player.a0 = k1.b_2.b;
            d_2 notificationManager = this.notificationManager;
            notificationManager.d(null);
            m_2 mediaSession = getMediaSession();
            try {
                // Removal from m_2.c happens while holding m_2.b. Any exception here or from k()
                // is swallowed, so release() still returns normally.
                synchronized (m_2.b) {
                    m_2.c.remove(mediaSession.a.h);
                }
                mediaSession.a.k();
            } catch (Exception e) {}
        }
    }

    public interface EventListener {
    }
}
