/*
 * Turns the inbox client's asynchronous result into PushItem values and relays them to a stream
 * emitter. onComplete takes the raw result as a List of InboxMessage and maps each message's id,
 * status, notification title, body, action URL and received date into a PushItem. It then emits
 * the whole list in one onNext followed by onComplete, while a null result produces only onError.
 * A null emitter turns each of these signals into a no-op.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxPayloadWrapper;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

import lanneza.PushItem;
import lanneza.PushMessageStatus;
import stream.Emitter;

public final class InboxMessagesCallback implements Callback {
    /**
     * Stream that receives the result; it may be null, and each emit below checks for that.
     */
    public final Emitter callback;

    public InboxMessagesCallback(Emitter emitter) {
        this.callback = emitter;
    }

    @Override
    public void onComplete(Object obj) {
        Emitter emitter = this.callback;
        Iterable iterable = (List) obj;
        if (iterable != null) {
            // Initial capacity is the input's size, or 10 when the input is not a Collection.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (InboxMessage inboxMessage : (Iterable<InboxMessage>) iterable) {
                Long id = inboxMessage.getId();
                String status = inboxMessage.getStatus();
                Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
                // A null status throws on the line above, and a status string that matches no
                // PushMessageStatus constant makes valueOf throw IllegalArgumentException.
                PushMessageStatus pushMessageStatus = PushMessageStatus.valueOf(status);
                InboxPayloadWrapper titlePayload = inboxMessage.getPayload();
                PushNotification titleNotification;
                String contentTitle;
                // The payload and its push notification may each be null, and then the title stays
                // null; body and action URL below follow the same rule.
                if (titlePayload != null && (titleNotification = titlePayload.getPushNotification()) != null) {
                    contentTitle = titleNotification.getContentTitle();
                } else {
                    contentTitle = null;
                }
                InboxPayloadWrapper bodyPayload = inboxMessage.getPayload();
                PushNotification bodyNotification;
                String contentBody;
                if (bodyPayload != null && (bodyNotification = bodyPayload.getPushNotification()) != null) {
                    contentBody = bodyNotification.getContentBody();
                } else {
                    contentBody = null;
                }
                InboxPayloadWrapper actionPayload = inboxMessage.getPayload();
                PushNotification actionNotification;
                String actionUrl;
                if (actionPayload != null && (actionNotification = actionPayload.getPushNotification()) != null) {
                    actionUrl = actionNotification.getActionUrl();
                } else {
                    actionUrl = null;
                }
                // The received date is stored as its toString form.
                String receivedDate = inboxMessage.getReceivedDate().toString();
                items.add(new PushItem(id, pushMessageStatus, contentTitle, contentBody, actionUrl, receivedDate));
            }
            // The list is copied into a fresh ArrayList before emitting, and onNext always comes
            // before onComplete.
            ArrayList result = new ArrayList(items);
            if (emitter != null) {
                emitter.onNext(result);
            }
            if (emitter != null) {
                emitter.onComplete();
                return;
            }
            return;
        }
        // A null result sends only onError, with no onNext or onComplete.
        if (emitter != null) {
            emitter.onError(new IllegalStateException("AppConnect.getInboxClient().getMessages returned null"));
        }
    }
}
