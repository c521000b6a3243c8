package i0;

import androidx.core.app.NotificationCompat;

/** Stands for NotificationCompat.Style: b is the big content title; turned into the real style when set on a builder. */
public abstract class r_2 {
    public CharSequence b;

    abstract NotificationCompat.Style toStyle();
}
