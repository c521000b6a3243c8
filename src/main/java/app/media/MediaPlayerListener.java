/*
 * Declares an empty implementation of the media player view's event listener interface, adding no
 * behavior of its own.
 */
package app.media;

import com.norsavio.core.view.MediaPlayerCustomView;

public final class MediaPlayerListener implements MediaPlayerCustomView.EventListener {
}
