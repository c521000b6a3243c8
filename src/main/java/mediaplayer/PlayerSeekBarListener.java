/*
 * Connects a SeekBar to the ExoPlayer held by the player view. While the user drags, only the
 * current-time label follows the thumb; the player is moved once, on release, so one drag causes a
 * single seek instead of one per step.
 */
package mediaplayer;

import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import com.norsavio.core.view.MediaPlayerCustomView;
import com.norsavio.databinding.ViewMediaPlayerBinding;

/** The player's seekbar: dragging shows the time under the thumb; letting go plays from there. */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaPlayerCustomView playerView;
    public final ViewMediaPlayerBinding binding;

    public PlayerSeekBarListener(MediaPlayerCustomView playerView, ViewMediaPlayerBinding binding) {
        this.playerView = playerView;
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made in code are ignored, so the label is only rewritten during user
        // drags.
        if (fromUser) {
            binding.tvCurrentTimer.setText(MediaPlayerCustomView.formatTime(playerView, progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ExoPlayer player = playerView.player;
        if (player != null) {
            // The progress is passed unchanged as the seek position in milliseconds, so the bar's
            // range must use the same unit.
            player.seekTo(seekBar.getProgress());
        }
    }
}
