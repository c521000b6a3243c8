package i0;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** Stands for NotificationCompat.BigPictureStyle: c the picture, d the big large icon, e whether d is set. */
public final class o_2 extends r_2 {
    public Bitmap c;
    public IconCompat d;
    public boolean e;

    @Override
    NotificationCompat.Style toStyle() {
        final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                .setBigContentTitle(b)
                .bigPicture(c);
        if (e) {
            style.bigLargeIcon(d == null ? null : d.getBitmap());
        }
        return style;
    }
}
