/*
 * Keeps the custom media player view's controls in step with ExoPlayer: playback-state changes
 * toggle the progress overlay, play button and seekbar, and play/pause changes swap the button
 * icon and schedule the view's observe process.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.norsavio.R;
import com.norsavio.core.view.MediaPlayerCustomView;
import com.norsavio.databinding.ViewMediaPlayerBinding;


/**
 Simple Listener class to handle player state changes.
 */
public final class MediaPlayerListener implements androidx.media3.common.Player.Listener {
   public final MediaPlayerCustomView playerView;


    public MediaPlayerListener(MediaPlayerCustomView playerView) {
        this.playerView = playerView;
    }

    @Override public void onPlaybackStateChanged(int state) {
        // Media3 state 2 is STATE_BUFFERING; every other state (1 idle, 3 ready, 4 ended) takes
        // the else branch, so a ready or ended state both restores the controls here and runs the
        // block below.
        if (state == 2) {
            // Reset controls logic
            MediaPlayerCustomView view = this.playerView;
            view.resetControls();
        } else {
            ViewMediaPlayerBinding binding = this.playerView.binding;
            binding.clProgress.setVisibility(4); // INVISIBLE
            binding.fabPlay.setVisibility(0);    // VISIBLE
            binding.seekbar.setAlpha(1.0f);
            binding.tvCurrentTimer.setAlpha(1.0f);
        }
        // For ready or ended, the total comes from view.lastPosition rather than the player; with
        // lastPosition 95000 the seekbar max is 95000 and the total label shows formatTime of that
        // value.
        if (state == 3 || state == 4) {
            ViewMediaPlayerBinding binding = this.playerView.getBinding();
            MediaPlayerCustomView view = this.playerView;
            // Access public field 'player' from view
            androidx.media3.exoplayer.ExoPlayer player = view.player;

            // A null player skips this update entirely, leaving the seekbar and timer labels as
            // they were.
            if (player != null) {
                binding.seekbar.setEnabled(true);

                // Format Duration (Total)
                String totalTime = MediaPlayerCustomView.formatTime(view, view.lastPosition);
                binding.tvTotalTimer.setText(totalTime);
                binding.seekbar.setMax((int) view.lastPosition);

                // Current Position
                binding.seekbar.setProgress((int) player.getCurrentPosition());
                binding.tvCurrentTimer.setText(MediaPlayerCustomView.formatTime(view, player.getCurrentPosition()));
            }
        }
    }

    // The remaining player callbacks keep Player.Listener's defaults, which do nothing.

    @Override
        public void onIsPlayingChanged(boolean z) {
            if (z) {
                this.playerView.getBinding().fabPlay.setImageResource(R.drawable.ic_media_pause);
                 // Posts the view's observe process once, one second later on the main thread;
                 // this listener does not post it again.
                 new Handler(Looper.getMainLooper()).postDelayed(this.playerView.getObserveProcess(), 1000L);
            } else {
                this.playerView.getBinding().fabPlay.setImageResource(R.drawable.ic_media_play);
            }
        }
}
