/*
 * A notification action built from an icon resource, a title and the PendingIntent it fires.
 */
package i0;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** Stands for NotificationCompat.Action. */
public final class n_2 extends NotificationCompat.Action {
    public n_2(final int icon, final CharSequence title, final PendingIntent intent) {
        super(icon, title, intent);
    }
}
