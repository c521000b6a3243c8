/*
 * Media player view whose seekbar and timer follow an ExoPlayer's position through a runnable that
 * posts itself again. The constructor inflates the layout, creates that runnable and a
 * MediaPlayerListener, and sets the controls to their loading look: progress shown, play button
 * hidden, seekbar and timer faded, and the seekbar disabled. release frees the player, detaches it
 * from the notification manager and releases the media session.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.y0_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.ui.PlayerNotificationManager;

import com.norsavio.databinding.ViewMediaPlayerBinding;

import app.ui.MediaPlayerListener;

public final class MediaPlayerCustomView extends ConstraintLayout {
    public ExoPlayer player;

    public MediaPlayerCustomView.EventListener eventListener;

    public PlayerNotificationManager notificationManager;

    public MediaSession mediaSession;

    public long lastPosition;

    public final ViewMediaPlayerBinding binding;

    public final Runnable observeProcess;

    public final MediaPlayerListener progressTracker;

    public MediaPlayerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewMediaPlayerBinding bind = ViewMediaPlayerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = bind;
        // Kept in a field and returned by getObserveProcess, so the same instance can be posted
        // from outside the view.
        observeProcess = new ProgressUpdater();
        this.progressTracker = new MediaPlayerListener(this);
        binding.tvCurrentTimer.setText("0.00");
        binding.seekbar.setEnabled(false);
        this.resetControls();
    }

    // Splits milliseconds into minutes and seconds, padding seconds below 10 with a zero.
    public static final String formatTime(MediaPlayerCustomView view, long millis) {
        // Example: 125000 ms gives 125 seconds, so 2 minutes and 5 seconds. Since 5 is below 10
        // the prefix becomes "2:0", and it is passed on with 5 to build the text. Integer division
        // drops leftover milliseconds, so 999 ms counts as 0 seconds.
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

    public final MediaSession getMediaSession() {
        return this.mediaSession;
    }

    public final void setMediaSession(MediaSession mediaSession) {
        this.mediaSession = mediaSession;
    }

    public final void resetControls() {
        ViewMediaPlayerBinding binding = this.binding;
        // 0 is VISIBLE and 4 is INVISIBLE, so the play button keeps its place in the layout while
        // it is hidden.
        binding.clProgress.setVisibility(0);
        binding.fabPlay.setVisibility(4);
        // Alpha 0.3 fades the seekbar and timer while the controls are in this state.
        binding.seekbar.setAlpha(0.3F);
        binding.tvCurrentTimer.setAlpha(0.3F);
    }

    public final void release() {
        ExoPlayer player = this.player;
        // With no player set, nothing is released, and the notification manager and session are
        // left alone.
        if (player != null) {
            // The player is released first, then unhooked from the notification manager, and the
            // session is released last.
            player.release();
            PlayerNotificationManager notificationManager = this.notificationManager;
            notificationManager.setPlayer(null);
            MediaSession mediaSession = getMediaSession();
            try {
                // Any exception here is swallowed, so release() still returns normally.
                mediaSession.release();
            } catch (Exception e) {}
        }
    }

    /**
     * Shows the player's position on the seekbar and timer; while playing it runs again every
     * second. With no player the view is left as is and no further update is posted.
     */
    final class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            ExoPlayer player = MediaPlayerCustomView.this.player;
            if (player != null) {
                binding.tvCurrentTimer.setText(formatTime(MediaPlayerCustomView.this, player.getCurrentPosition()));
                // Duration and position are both cast from long milliseconds to int, so the
                // seekbar's max and progress share the same unit.
                binding.seekbar.setMax((int) player.getDuration());
                binding.seekbar.setProgress((int) player.getCurrentPosition());
                // The loop reposts only while the player is playing, so it stops once playback
                // pauses or ends. The handler check skips the repost when getHandler returns null,
                // as it does for a view not attached to a window.
                if (player.isPlaying() && getHandler() != null) {
                    getHandler().postDelayed(this, 1000L);
                }
            }
        }
    }

    public interface EventListener {
    }
}
