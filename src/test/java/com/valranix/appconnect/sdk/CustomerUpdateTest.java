package com.valranix.appconnect.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valranix.appconnect.sdk.core.event.CustomerAttributes;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 2: the customer the app sets, updates and clears reaches the server: its events carry the
 * customer and its updates, and after the clear the device's events carry none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesShadows.Availability.class)
public class CustomerUpdateTest {

    private static final String CUSTOMER = "7000000000000001";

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
    public void setUpdateAndClearReachTheServer() {
        // As AuthStateCustomerSync does when a member signs in: the id, then each name part.
        run.appConnect.setCustomer(CUSTOMER);
        run.appConnect.updateCustomer(new CustomerAttributes().setFirstName("Ayse"));
        run.appConnect.updateCustomer(new CustomerAttributes().setLastName("Yilmaz"));
        run.appConnect.dispatchEvents();

        SdkTestRun.await("the customer's updates on the server",
                () -> run.backend.customerAttributes(CUSTOMER).size() == 2);
        final Map<String, String> attributes = run.backend.customerAttributes(CUSTOMER);
        assertEquals("Ayse", attributes.get("firstName"));
        assertEquals("Yilmaz", attributes.get("lastName"));
        assertEquals(CUSTOMER, run.backend.customerOf(run.deviceId()));

        // When the member signs out; the next event of the device names no customer.
        run.appConnect.clearCustomer();
        run.appConnect.collectEvent("wallet");
        // The dispatch work keeps one unique job (KEEP): while the first one still finishes, a new
        // dispatch is dropped, so it is asked again until the event is sent.
        SdkTestRun.await("the signed-out event on the server", () -> {
            run.appConnect.dispatchEvents();
            return !run.backend.events("wallet").isEmpty();
        });
        assertNull(run.backend.customerOf(run.deviceId()));
    }
}
