/*
 * A big-text notification style: g stores the text after q_2.b caps its length, and toStyle pairs
 * it with the inherited title b.
 */
package i0;

import androidx.core.app.NotificationCompat;

/** Stands for NotificationCompat.BigTextStyle. */
public final class p_2 extends r_2 {
    private CharSequence bigText;

    /** bigText(CharSequence) */
    public p_2 g(final CharSequence text) {
        bigText = q_2.b(text);
        return this;
    }

    @Override
    NotificationCompat.Style toStyle() {
        return new NotificationCompat.BigTextStyle().setBigContentTitle(b).bigText(bigText);
    }
}
