/*
 * Feeds the server's held pushes into the SDK as the FCM receiver would get them, then reads the
 * inbox through InboxClient callbacks. The push token must reach the server first, because
 * deliveries are looked up by device and SDK key. Only pushes marked store true end up in the
 * inbox, where the test keys them by inbox ids of the form push id/schedule id. A read call must
 * change that message's status both in its own result and in a fresh listing, leaving the other
 * message unread.
 */
package com.valranix.appconnect.sdk;

import static org.junit.Assert.assertEquals;

import com.valranix.appconnect.sdk.extensions.mobileservices.google.AppConnectFCMReceiverHelper;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.push.InboxMessageStatus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 4: the inbox gives back the messages the server sent the device to keep, and marks one
 * read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadows.Availability.class)
public class InboxTest {

    private final SdkTestRun run = new SdkTestRun();

    @Before
    public void start() throws Exception {
        run.start();
    }

    @After
    public void stop() throws Exception {
        run.stop();
    }

    @Test
    public void inboxHoldsTheServersMessagesAndMarksThemRead() throws Exception {
        run.backend.holdPush(push("push-1", "Points earned", "true"));
        run.backend.holdPush(push("push-2", "Weekend campaign", "true"));
        run.backend.holdPush(push("push-3", "Not kept", "false"));
        // Setting the token and dispatching sends it, and deliveries are asked for only once the
        // server holds the token for this device.
        run.appConnect.setPushToken("fcm-token-2");
        run.appConnect.dispatchEvents();
        SdkTestRun.await("the token on the server", () -> run.backend.pushTokenOf(run.deviceId()) != null);
        for (Map<String, String> delivery : run.backend.deliveriesTo(run.deviceId(), SdkTestRun.SDK_KEY)) {
            // Each delivery map goes through the receiver helper on the test thread, the same
            // entry a received FCM message uses.
            AppConnectFCMReceiverHelper.onMessageReceived(run.application, delivery);
        }

        // As InboxDataSource reads the inbox.
        SdkTestRun.await("the kept messages", () -> messages().size() == 2);
        final Map<String, InboxMessage> byId = byInboxId(messages());
        assertEquals(new HashSet<>(Arrays.asList("push-1/schedule-1", "push-2/schedule-1")), byId.keySet());
        assertEquals(InboxMessageStatus.UNREAD, byId.get("push-1/schedule-1").getStatus());

        // As PushItemListenerImpl marks a message read when it is opened.
        final InboxMessage read = SdkTestRun.result(callback ->
                run.appConnect.getInboxClient().readMessage(byId.get("push-1/schedule-1").getId(), callback));
        assertEquals(InboxMessageStatus.READ, read.getStatus());
        // A fresh listing after the read shows the status change was kept, not only reported.
        final Map<String, InboxMessage> after = byInboxId(messages());
        assertEquals(InboxMessageStatus.READ, after.get("push-1/schedule-1").getStatus());
        assertEquals(InboxMessageStatus.UNREAD, after.get("push-2/schedule-1").getStatus());
    }

    /**
     * LinkedHashMap keeps listing order; a repeated inbox id would keep only the last message with
     * it.
     */
    private static Map<String, InboxMessage> byInboxId(final List<InboxMessage> messages) {
        final Map<String, InboxMessage> byId = new LinkedHashMap<>();
        for (InboxMessage message : messages) {
            byId.put(message.getInboxId(), message);
        }
        return byId;
    }

    /**
     * Turns the interrupt into an assertion failure, so the listing can sit inside await
     * conditions.
     */
    private List<InboxMessage> messages() {
        try {
            return SdkTestRun.result(callback -> run.appConnect.getInboxClient().getMessages(callback));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * All three pushes share schedule-1, so their inbox ids differ only by push id; store is the
     * string "true" or "false".
     */
    private static Map<String, String> push(final String id, final String title, final String store) {
        final Map<String, String> push = new LinkedHashMap<>();
        push.put("pushId", id);
        push.put("scheduleId", "schedule-1");
        push.put("title", title);
        push.put("body", title);
        push.put("actionType", "OPEN_APP");
        push.put("store", store);
        return push;
    }
}
