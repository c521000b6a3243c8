package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image from its URL and shows it in the view. kind tells the image's place: 4 a card
 * image. An image that cannot be loaded leaves the view empty.
 */
public final class ImageLoadRunnable implements Runnable {
    public final String url;
    public final ImageView imageView;
    public final int kind;

    public ImageLoadRunnable(String url, ImageView imageView, int kind) {
        this.url = url;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (url == null) {
            return;
        }
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            }
        } catch (IOException | RuntimeException e) {
            timber.log.Timber.e("Card image " + url + " could not be loaded: " + e);
        }
    }
}
