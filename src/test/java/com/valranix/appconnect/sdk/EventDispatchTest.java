/*
 * Exercises the SDK against the run's backend through SdkTestRun, which is started before and
 * stopped after each test so each begins with a fresh run. One test follows an event from
 * collection into the local store, through dispatch to the server, and out of the store again. The
 * other checks that a subscriber asking for the current state is told at once about the session an
 * activity already started.
 */
package com.valranix.appconnect.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.network.models.ClientSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: an event the app collects is stored in the SDK's database, and the SDK's dispatch worker
 * sends it to the server, which then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {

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
    public void collectedEventIsStoredThenDispatchedToTheServer() throws Exception {
        // As CampaignDetailsFragment reports a visit.
        final Attributes attributes = new Attributes();
        attributes.put("campaign_name", "Summer fuel");
        run.appConnect.collectEvent("campaign_visited", attributes);
        // Dispatch is asked for only once the event is in the store, so there is something to
        // send.
        SdkTestRun.await("the event stored", () -> stored("campaign_visited"));

        run.appConnect.dispatchEvents();

        SdkTestRun.await("the event on the server", () -> !run.backend.events("campaign_visited").isEmpty());
        // get(0) is the only campaign_visited event, as the size check at the end confirms.
        final JsonObject event = run.backend.events("campaign_visited").get(0);
        assertEquals("Summer fuel", event.getAsJsonObject("attributes").get("campaign_name").getAsString());
        // The server's event carries this run's device id, tying it to the device.
        assertEquals(run.deviceId(), event.get("deviceId").getAsString());
        // Waiting for removal shows the store drops an event once it is sent; the count then shows
        // it was sent once.
        SdkTestRun.await("the sent event removed from the store", () -> !stored("campaign_visited"));
        assertTrue(run.backend.events("campaign_visited").size() == 1);
    }

    @Test
    public void subscriberAskingForTheCurrentStateHearsTheActiveSessionStarted() {
        final AppConnectSessionStateController sessions = run.appConnect.getCoreClient().getSessionStateController();
        // Starting an activity makes the SDK begin a client session, which is awaited before
        // subscribing.
        Robolectric.buildActivity(Activity.class).setup();
        SdkTestRun.await("a session", () -> sessions.getStartedClientSession() != null);
        final List<String> heard = new ArrayList<>();
        // The true flag asks for the current state on subscribe: with a session already started,
        // the subscriber must hear exactly one start with that session's id, and no expiry or
        // failure.
        sessions.subscribeSessionStateChanges(new SessionStateSubscriber() {
            @Override public void onSessionStart(final ClientSession session) { heard.add("start " + session.getSessionId()); }
            @Override public void onSessionExpired(final ClientSession session) { heard.add("expired"); }
            @Override public void onSessionStartFailed() { heard.add("failed"); }
        }, true);
        assertEquals(Collections.singletonList("start " + sessions.getStartedClientSession().getSessionId()), heard);
    }

    /**
     * Turns the interrupt from storedEventNames into an assertion failure, so this check can sit
     * inside the await lambdas.
     */
    private boolean stored(final String name) {
        try {
            return run.storedEventNames().contains(name);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
