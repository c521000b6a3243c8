/*
 * Builds the PendingIntent that location updates are delivered to, and on each broadcast forwards
 * the intent to the location subscription singleton.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;

/**
 * Receives the location updates the SDK asked for and hands them to the location subscribers.
 */
public final class AppConnectLocationChangeBroadcastReceiver extends BroadcastReceiver {
    /**
     * A fixed request code makes every newIntent call resolve to a matching PendingIntent.
     */
    private static final int REQUEST_CODE = 481404;

    static PendingIntent newIntent() {
        final Context context = ApplicationContextProvider.getInstance().getContext();
        final Intent intent = new Intent(context, AppConnectLocationChangeBroadcastReceiver.class);
        // From API 31 a mutability flag is required, and FLAG_MUTABLE lets the location service
        // add its result extras; FLAG_UPDATE_CURRENT replaces the extras of an existing intent.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                new BuildInfoProviderImpl().isAtLeastApi31()
                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Reading the location out of the intent is left to the subscription manager.
        LocationSubscriptionManager.getInstance().dispatchLocation(intent);
    }
}
