/*
 * Logs failures from the fragment's notification-received stream as errors, labelled with that
 * stream's name.
 */
package app.lanneza;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

/**
 * Logger for errors regarding notification receive action.
 */

public final class NotificationErrorLogger extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can be passed to every subscription.
     */
    public static final NotificationErrorLogger instance = new NotificationErrorLogger();

    public NotificationErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Logger2.error(androidx.activity.l_2.b(th, "it", th, " @ LanneZaFragment::notificationReceivedPublishSubject"));
        return Unit.INSTANCE;
    }
}
