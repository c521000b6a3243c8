/*
 * Receives the result of the in-app message fetch that the manager enqueues. A successful response
 * first rebuilds the manager's trigger handlers and event subscription from the returned messages,
 * then processes their custom contents. Both error variants only log, so handlers from any earlier
 * setup remain in place.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.network.iamessaging.InAppMessagingResponseModel;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

final class InAppMessagesFetchCallback
        extends AppConnectCallBack<InAppMessagingResponseModel> {

    public final InAppMessagingManager manager;

    /**
     * Creates a new instance.
     */
    public InAppMessagesFetchCallback(InAppMessagingManager manager, Logger logger) {
        super(logger);
        this.manager = manager;
    }

    @Override
    public final void onResponse(final InAppMessagingResponseModel responseModel) {

        final List<InAppMessage> messages = responseModel.getMessages();
        InAppMessagingManager.setUpMessages(manager, messages);
        // hasMessages is true only for a non-empty list, so an empty or null response clears
        // handlers without a fetched-messages broadcast.
        InAppMessagingManager.processCustomContents(manager, messages, !CollectionUtil.isEmpty(messages));
    }

    /**
     * Logs through the component logger taken from the manager, not the logger given to the
     * superclass.
     */
    @Override
    public final void onErrorResponse(final AppConnectRetrofitError error) {
        ((InAppMessagingComponent) InAppMessagingManager.getDependencies(manager)).getLogger()
                .error("Failed to fetch in-app messages", error);
    }

    @Override
    public final void onErrorResponse(final AppConnectError error) {
        ((InAppMessagingComponent) InAppMessagingManager.getDependencies(manager)).getLogger()
                .error("Failed to fetch in-app messages", error);
    }
}
