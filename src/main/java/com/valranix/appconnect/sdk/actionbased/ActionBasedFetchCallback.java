/*
 * Handles the server's reply to a fetch of action-based pushes by replacing stored state with the
 * received list. On success it prunes old job records, syncs scheduled jobs with the new pushes,
 * deletes stored messages and inserts the new ones, then updates triggers. Errors are only logged.
 * All manager state is reached through static accessors on the owning
 * ActionBasedNotificationManager.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;

import java.util.List;

final class ActionBasedFetchCallback extends AppConnectCallBack {

    public final ActionBasedNotificationManager owner;

    public ActionBasedFetchCallback(ActionBasedNotificationManager owner, ConnectTaggedLog logger) {
        super(logger);
        this.owner = owner;
    }

    @Override
    public final void onResponse(@NonNull BaseResponseModel baseResponseModel) {
        // The cast assumes the request was made for an ActionBasedPushResponse; any other response
        // type throws ClassCastException here.
        final ActionBasedPushResponse response = (ActionBasedPushResponse) baseResponseModel;

        ActionBasedNotificationManager.getLogger(this.owner).debug("Response received successfully. All entries in db will be replaced.");

        // The threshold is now minus the retention period; at 1,000,000 ms with a 200,000 ms
        // retention it is 800,000, and it is passed to deleteJobInfoRecords.
        final long expiryThreshold =
                ActionBasedNotificationManager.getTimeProvider(this.owner).getTimeInMillis() - ActionBasedNotificationManager.getRetentionMillis();

        ActionBasedNotificationManager.getDbi(this.owner).deleteJobInfoRecords(expiryThreshold, null);

        ActionBasedNotificationManager.fetchJobsAndSync(this.owner, response.getPushes());

        // Runs after fetchJobsAndSync has used the pushes and before the inserts below, so the new
        // messages are written only after the old ones are removed.
        ActionBasedNotificationManager.getDbi(this.owner).deleteMessages(null);

        List<ActionBasedMessage> pushes = response.getPushes();
        // With a null or empty list nothing is inserted and the triggers are not updated.
        if (!CollectionUtil.isEmpty(pushes)) {
            for (ActionBasedMessage message : pushes) {
                ActionBasedNotificationManager.getDbi(this.owner).insertMessage(message, null);
            }

            ActionBasedNotificationManager.updateTriggers(this.owner, pushes);
        }
    }

    @Override
    public final void onErrorResponse(@NonNull AppConnectError error) {
        ActionBasedNotificationManager.getLogger(this.owner).error("An error occurred fetching action based pushes", error);
    }

    @Override
    public final void onErrorResponse(@NonNull AppConnectRetrofitError retrofitError) {
        ActionBasedNotificationManager.getLogger(this.owner).error("An error occurred fetching action based pushes", retrofitError);
    }
}
