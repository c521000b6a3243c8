package i0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Stands for NotificationCompat.Builder. Its fields stand for the builder's own: g the content
 * intent, y the notification (icon, delete intent, flags), b the actions, j the priority, u the
 * visibility; a() hands them on and builds.
 */
public final class q_2 extends NotificationCompat.Builder {
    public PendingIntent g;
    public final Notification y = new Notification();
    public final ArrayList<NotificationCompat.Action> b = mActions;
    public int j = NotificationCompat.PRIORITY_DEFAULT;
    public int u = NotificationCompat.VISIBILITY_PRIVATE;

    public q_2(final Context context, final String channelId) {
        super(context, channelId);
    }

    /** setFlag(int, boolean) */
    public q_2 f(final int mask, final boolean value) {
        if (value) {
            y.flags |= mask;
        } else {
            y.flags &= ~mask;
        }
        return this;
    }

    /** setContentText */
    public q_2 d(final CharSequence text) {
        setContentText(text);
        return this;
    }

    /** setContentTitle */
    public q_2 e(final CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setLargeIcon */
    public q_2 g(final Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    /** setSound(Uri) */
    public q_2 h(final Uri sound) {
        setSound(sound);
        return this;
    }

    /** setStyle */
    public q_2 i(final r_2 style) {
        setStyle(style == null ? null : style.toStyle());
        return this;
    }

    /** limitCharSequenceLength */
    public static CharSequence b(final CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** build() */
    public Notification a() {
        setContentIntent(g);
        setDeleteIntent(y.deleteIntent);
        if (y.icon != 0) {
            setSmallIcon(y.icon);
        }
        setAutoCancel((y.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setPriority(j);
        setVisibility(u);
        final Notification notification = build();
        notification.flags |= y.flags;
        return notification;
    }
}
