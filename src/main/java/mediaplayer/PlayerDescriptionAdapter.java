package mediaplayer;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import com.norsavio.core.view.MediaPlayerCustomView;

/**
 * What the player notification shows: the tale's title and text and its artwork from the media
 * item's metadata; a tap opens the app through the given intent (none when it is null).
 */
public final class PlayerDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final PendingIntent contentIntent;
    public final MediaPlayerCustomView playerView;

    public PlayerDescriptionAdapter(PendingIntent contentIntent, MediaPlayerCustomView playerView) {
        this.contentIntent = contentIntent;
        this.playerView = playerView;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        CharSequence title = player.getMediaMetadata().title;
        return title == null ? "" : title;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return contentIntent;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        return player.getMediaMetadata().description;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        MediaMetadata metadata = player.getMediaMetadata();
        byte[] artwork = metadata.artworkData;
        return artwork == null || artwork.length == 0 ? null : BitmapFactory.decodeByteArray(artwork, 0, artwork.length);
    }
}
