/*
 * Tests the in-app message path against the run's backend. A message whose trigger needs
 * campaign_visited with campaign_name exactly "Summer fuel" is held on the server, and a plain
 * activity is started so the SDK fetches messages for the device. Events are then collected to see
 * whether InAppMessageActivity is started from that activity. The started intent builds the
 * message activity, whose view tree is walked for texts, and the read event is dispatched and
 * looked up on the server. Two more tests call SDK pieces directly: a file-store callback given a
 * truncated body, and the JSON converter given a null date.
 */
package com.valranix.appconnect.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.iamessaging.AppConnectInAppMessageService;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageActivity;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectStoreFileCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Job 5: an in-app message the server holds shows in InAppMessageActivity once an event meets its
 * trigger's condition (and not before), and the server hears it was read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadows.Availability.class)
public class InAppMessageTest {

    /**
     * One trigger with EVERY_TIME, delay 0 and a single EXMATCH condition on campaign_name, and an
     * end date far in the future, so the schedule stays open when the test runs.
     */
    private static final String MESSAGE = "{\"inappMessageId\":\"iam-summer\",\"defaultLanguage\":\"en\","
            + "\"triggers\":[{\"eventName\":\"campaign_visited\",\"displayFrequency\":\"EVERY_TIME\",\"delay\":0,"
            + "\"attributeConditions\":[{\"key\":\"campaign_name\",\"operator\":\"EXMATCH\",\"values\":[\"Summer fuel\"]}]}],"
            + "\"contents\":[{\"language\":\"en\",\"title\":\"Summer fuel is here\",\"text\":\"Fill up and win\","
            + "\"buttons\":[]}],\"schedule\":{\"endDate\":\"2099-12-31T00:00:00.000Z\"}}";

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
    public void messageShowsWhenItsConditionHolds() {
        run.backend.holdInAppMessage(MESSAGE);
        final ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Events are collected only after the device's fetch reached the server, and settle lets
        // the SDK take in what it fetched.
        SdkTestRun.await("the in-app messages fetched", () -> run.backend.inAppFetches().contains(run.deviceId()));
        SdkTestRun.settle();

        // This campaign name fails the exact match, so after settling no activity may have been
        // started.
        run.appConnect.collectEvent("campaign_visited", campaign("Winter tyres"));
        SdkTestRun.settle();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        run.appConnect.collectEvent("campaign_visited", campaign("Summer fuel"));
        final Intent[] shown = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the one-element array keeps
        // the intent from the call that found it.
        SdkTestRun.await("the message started", () -> (shown[0] = shadowOf(screen.get()).getNextStartedActivity()) != null);
        assertEquals(InAppMessageActivity.class.getName(), shown[0].getComponent().getClassName());

        // Builds the message activity from the very intent the SDK started, so that intent's
        // extras decide what is shown.
        final Activity message = Robolectric.buildActivity(InAppMessageActivity.class, shown[0]).setup().get();
        final List<String> texts = new ArrayList<>();
        collectTexts(message.getWindow().getDecorView(), texts);
        assertEquals(true, texts.contains("Summer fuel is here"));
        assertEquals(true, texts.contains("Fill up and win"));

        // The read event reaches the server only after a dispatch.
        run.appConnect.dispatchEvents();
        SdkTestRun.await("the read on the server", () -> !run.backend.events("in_app_message_read").isEmpty());
        assertEquals("iam-summer", run.backend.events("in_app_message_read").get(0)
                .getAsJsonObject("attributes").get("inappMessageId").getAsString());
    }

    @Test
    public void messageShowsWhenTheEventAlsoCarriesANumberArray() {
        run.backend.holdInAppMessage(MESSAGE);
        final ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        SdkTestRun.await("the in-app messages fetched", () -> run.backend.inAppFetches().contains(run.deviceId()));
        SdkTestRun.settle();

        // An int array attribute added beside the matching name must not stop the match; put
        // returns the Attributes, so the call chains.
        run.appConnect.collectEvent("campaign_visited", campaign("Summer fuel").put("station_ids", new int[] {3, 7}));
        final Intent[] shown = new Intent[1];
        SdkTestRun.await("the message started", () -> (shown[0] = shadowOf(screen.get()).getNextStartedActivity()) != null);
        assertEquals(InAppMessageActivity.class.getName(), shown[0].getComponent().getClassName());
    }

    @Test
    public void contentDownloadThatBreaksOffStillCompletes() {
        // A Retrofit call object is built only to be passed to the callback; it is never executed.
        final Call<ResponseBody> call = new Retrofit.Builder().baseUrl("http://localhost/").build()
                .create(AppConnectInAppMessageService.class).getInAppMessageContent("http://localhost/summer.html");
        // The server announced 100 bytes; the connection broke off after 12.
        final ResponseBody brokenOff = ResponseBody.create(MediaType.get("text/html"), 100, new Buffer().writeUtf8("<html>Summer"));
        final List<Boolean> completed = new ArrayList<>();
        // The callback reports through the second argument, and a single false shows it ran to its
        // end and reported failure.
        new AppConnectStoreFileCallBack(null, completed::add, null, run.appConnect.getLogger())
                .onResponse(call, Response.success(brokenOff));
        assertEquals(Collections.singletonList(false), completed);
    }

    @Test
    public void nullDateFromTheServerReadsAsNoDate() {
        // Parses the JSON literal null as a Date and expects null back rather than an exception.
        assertNull(AppConnectJsonConverter.getInstance().fromJson("null", Date.class));
    }

    private static Attributes campaign(final String name) {
        final Attributes attributes = new Attributes();
        attributes.put("campaign_name", name);
        return attributes;
    }

    /**
     * Recursive depth-first walk in child order. The TextView check and the ViewGroup descent are
     * separate ifs, so a view that is both is handled both ways.
     */
    private static void collectTexts(final View view, final List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collectTexts(((ViewGroup) view).getChildAt(index), texts);
            }
        }
    }
}
