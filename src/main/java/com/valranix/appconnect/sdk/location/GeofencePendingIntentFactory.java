/*
 * Builds the broadcast PendingIntent that delivers geofence events for one SDK instance to
 * AppConnectGeofenceBroadcastReceiver.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;

final class GeofencePendingIntentFactory {

    public static PendingIntent createPendingIntent(String instanceId) {
        Context context = ApplicationContextProvider.getInstance().getContext();

        Intent intent = new Intent(context, AppConnectGeofenceBroadcastReceiver.class);
        intent.putExtra("a442eeaee40a9063498b61d91cb95f024214f549", instanceId);
        // Android ignores extras when it compares PendingIntents. Using the instance id as the
        // action keeps instances apart and lets later calls rebuild an equal intent.
        intent.setAction(instanceId);
        // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT refreshes
        // the extras of a matching existing intent.
        return PendingIntent.getBroadcast(
                context,
                481403,
                intent,
                new BuildInfoProviderImpl().isAtLeastApi31() ?
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

}
