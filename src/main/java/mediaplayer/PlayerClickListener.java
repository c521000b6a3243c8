/*
 * Toggles play and pause on the ExoPlayer held by the player view each time the button is clicked.
 */
package mediaplayer;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.norsavio.core.view.MediaPlayerCustomView;
import com.norsavio.databinding.ViewMediaPlayerBinding;

/** The player's play button; kind 0: pauses a playing tale and plays a paused one. */
public final class PlayerClickListener implements View.OnClickListener {
    public final MediaPlayerCustomView playerView;
    public final ViewMediaPlayerBinding binding;
    public final int kind;

    public PlayerClickListener(MediaPlayerCustomView playerView, ViewMediaPlayerBinding binding, int kind) {
        this.playerView = playerView;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayer player = playerView.player;
        // Any other kind, or a view that has no player yet, makes the click do nothing; isPlaying
        // is checked on every click, so repeated clicks alternate.
        if (kind == 0 && player != null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        }
    }
}
