/*
 * Posts notifications and creates channels through NotificationManagerCompat, and also exposes the
 * platform NotificationManager in b for callers that need it directly. Both come from the same
 * context at construction, and every method here goes through the compat wrapper.
 */
package i0;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Stands for NotificationManagerCompat; b is the platform notification manager. */
public final class u_2 {
    public final NotificationManager b;
    private final NotificationManagerCompat compat;

    public u_2(final Context context) {
        compat = NotificationManagerCompat.from(context);
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** areNotificationsEnabled() */
    public boolean a() {
        return compat.areNotificationsEnabled();
    }

    /** createNotificationChannel(NotificationChannel) */
    public void b(final NotificationChannel channel) {
        // On platform versions without notification channels the compat call does nothing.
        compat.createNotificationChannel(channel);
    }

    /** notify(int, Notification) */
    public void c(final int id, final Notification notification) {
        compat.notify(id, notification);
    }
}
