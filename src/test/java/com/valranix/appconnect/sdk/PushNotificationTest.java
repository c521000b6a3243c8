/*
 * Drives the SDK's push path end to end under Robolectric, with each test starting a fresh SDK and
 * test backend through SdkTestRun. Every test registers a push token and waits for the backend to
 * record it before going on. The first two tests then take the push the backend queued for the
 * device, hand it to the messaging helper as an incoming message, and inspect the shadow
 * notification manager. The first also fires the notification's content intent through the
 * trampoline activity and checks both the started view intent and the open event the backend
 * records. The third restarts the run with an extra package installed so the SDK obtains its token
 * itself.
 */
package com.valranix.appconnect.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.valranix.appconnect.sdk.extensions.mobileservices.google.AppConnectFCMReceiverHelper;
import com.valranix.appconnect.sdk.notifications.NotificationTrampolineActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Job 3: the device registers its push token with the server; a push the server sends it, given
 * to the app's messaging service, shows a notification; tapping it goes through
 * NotificationTrampolineActivity to the push's deep link, and the server hears of the open.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * One run per test: start and stop bracket every test, so each test begins with a newly
     * created SDK and a started backend.
     */
    private final SdkTestRun run = new SdkTestRun();

    @Before
    public void start() throws Exception {
        run.start();
    }

    @After
    public void stop() throws Exception {
        // JUnit runs this even when a test fails, so the backend still stops and the SDK's static
        // state is still cleared before the next test.
        run.stop();
    }

    @Test
    @Config(shadows = PlayServicesShadows.Availability.class)
    public void pushShowsNotificationWhoseTapOpensTheDeepLink() {
        // A LinkedHashMap keeps insertion order, so the payload's keys stay in the order written
        // here.
        final Map<String, String> push = new LinkedHashMap<>();
        push.put("pushId", "push-41");
        push.put("scheduleId", "schedule-7");
        push.put("title", "Fuel discount");
        push.put("body", "Ten percent off today");
        // The action type and target URL together decide what a tap does; the target URL is what
        // the tap later opens as a view intent.
        push.put("actionType", "GO_TO_DEEPLINK");
        push.put("actionTargetUrl", "opet://campaigns/42");
        // The push is queued on the backend before any token exists; the test reads it back
        // through deliveriesTo only once the token has reached the server.
        run.backend.holdPush(push);

        // As OpetMessagingService.onNewToken hands over the new token.
        run.appConnect.setPushToken("fcm-token-1");
        // Sends the SDK's pending events to the backend; the await after it then polls until the
        // backend lists this token for the device, failing after 20 seconds.
        run.appConnect.dispatchEvents();
        SdkTestRun.await("the token on the server", () -> "fcm-token-1".equals(run.backend.pushTokenOf(run.deviceId())));

        // As OpetMessagingService.onMessageReceived hands each message to the SDK.
        final List<Map<String, String>> deliveries = run.backend.deliveriesTo(run.deviceId(), SdkTestRun.SDK_KEY);
        // Exactly one push was held, so exactly one delivery is expected for this device and SDK
        // key.
        assertEquals(1, deliveries.size());
        // The helper must return true for the message; the notification itself appears only after
        // the main looper runs, which the following await drives.
        assertTrue(AppConnectFCMReceiverHelper.onMessageReceived(run.application, deliveries.get(0)));

        final ShadowNotificationManager notifications =
                shadowOf(run.application.getSystemService(NotificationManager.class));
        SdkTestRun.await("the notification", () -> notifications.getAllNotifications().size() == 1);
        final Notification notification = notifications.getAllNotifications().get(0);
        // The push's title field must arrive as the notification's EXTRA_TITLE.
        assertEquals("Fuel discount", notification.extras.getString(Notification.EXTRA_TITLE));

        // The content intent is a PendingIntent; its shadow exposes the intent a tap would send,
        // which must target the trampoline activity rather than the deep link itself.
        final Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationTrampolineActivity.class.getName(), tap.getComponent().getClassName());
        // Creating the trampoline with the tap intent replays the tap; only create is run, so the
        // deep link must be started from onCreate for the next lookup to find it.
        Robolectric.buildActivity(NotificationTrampolineActivity.class, tap).create();

        // The shadow application records started activities in order, so the next one is the
        // activity the trampoline launched.
        final Intent opened = shadowOf(run.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("opet://campaigns/42", opened.getDataString());
        // The open is reported in the background and polled for; its notificationId attribute must
        // equal the push's pushId.
        SdkTestRun.await("the open on the server", () -> !run.backend.events("notification_open").isEmpty());
        assertEquals("push-41", run.backend.events("notification_open").get(0)
                .getAsJsonObject("attributes").get("notificationId").getAsString());
    }

    /** A push without sound goes to the silent channel, whose importance is low, and still shows. */
    @Test
    @Config(shadows = PlayServicesShadows.Availability.class)
    public void silentPushShowsNotification() {
        // Unlike the first push, this one has no scheduleId and no target URL.
        final Map<String, String> push = new LinkedHashMap<>();
        push.put("pushId", "push-42");
        push.put("title", "Quiet news");
        push.put("body", "No sound for this one");
        push.put("actionType", "OPEN_APP");
        push.put("sound", "no_sound");
        run.backend.holdPush(push);

        // Same registration steps as the first test; the delivery is read only after the backend
        // holds this device's token.
        run.appConnect.setPushToken("fcm-token-1");
        run.appConnect.dispatchEvents();
        SdkTestRun.await("the token on the server", () -> "fcm-token-1".equals(run.backend.pushTokenOf(run.deviceId())));
        assertTrue(AppConnectFCMReceiverHelper.onMessageReceived(run.application,
                run.backend.deliveriesTo(run.deviceId(), SdkTestRun.SDK_KEY).get(0)));

        final ShadowNotificationManager notifications =
                shadowOf(run.application.getSystemService(NotificationManager.class));
        // Only the count and the title are checked; the channel and its importance are not
        // asserted.
        SdkTestRun.await("the notification", () -> notifications.getAllNotifications().size() == 1);
        assertEquals("Quiet news", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** On a Huawei device (HMS Core installed, as the start's host does) the SDK gets its token from HMS and registers it. */
    @Test
    public void onAHuaweiDeviceTheHmsTokenReachesTheServer() throws Exception {
        // The run started before the test is stopped first, so the package installed below is
        // already present when start creates the SDK again.
        run.stop();
        final PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(run.application.getPackageManager()).installPackage(hmsCore);
        run.start();

        // As OpetApplication does on a Huawei device.
        run.appConnect.getPushClient().enable(result -> { });
        // The enable callback ignores its result, so the token is observed by polling getPushToken
        // until it is non-null.
        SdkTestRun.await("the HMS token", () -> run.appConnect.getPushToken() != null);
        run.appConnect.dispatchEvents();
        // The expected token is whatever the SDK obtained, not a fixed value.
        SdkTestRun.await("the token on the server", () -> run.appConnect.getPushToken().equals(run.backend.pushTokenOf(run.deviceId())));
    }
}
