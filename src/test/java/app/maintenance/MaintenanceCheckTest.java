/*
 * Builds a MaintenanceViewModel with the same sources the graph gives it, pointed at a local
 * Backend server. The maintenance flag on Backend.state() decides what the server answers. The
 * test flips that flag between two fetches and checks that the view model reports planned
 * maintenance first and then no maintenance. Each fetch clears the live data and then polls until
 * a new event arrives.
 */
package app.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.AppComponent;
import app.remote.TypedServiceRequester;
import backend.Backend;

import com.norsavio.core.platform.OpetApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import zaldanor.BriteTiaSource;

/**
 * Job 3 (maintenance): the application builds its graph, and the maintenance view model, made as
 * the graph makes it, asks the backend stand-in over the app's own client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class MaintenanceCheckTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private MaintenanceViewModel viewModel;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        viewModel = new MaintenanceViewModel(
                new BriteTiaSource(component.apiService.get(), component.authManager.get(), 2),
                new TypedServiceRequester(component.apiService.get(), component.authManager.get(), 4));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void plannedMaintenanceIsToldAndItsEndIsNoticed() throws Exception {
        // With this flag set, the server reports planned maintenance, and its message must reach
        // the event unchanged.
        Backend.state().maintenance = true;
        MaintenanceViewModel.MaintenanceEvent event = fetch();
        assertTrue(event instanceof MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance);
        assertEquals(Backend.state().maintenanceMessage,
                ((MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance) event).maintenanceResponse.getMessage());

        Backend.state().maintenance = false;
        // assertSame checks identity, so the "no maintenance" answer must be the NotFound
        // singleton itself and not an equal copy.
        assertSame(MaintenanceViewModel.MaintenanceEvent.NotFound.instance, fetch());
    }

    /**
     * Clearing the value to null first keeps the previous fetch's event from being taken as this
     * fetch's answer. The loop waits up to 100 × 50 ms while idling the main looper, and it
     * returns null if nothing arrives, which then fails the caller's assertion.
     */
    private MaintenanceViewModel.MaintenanceEvent fetch() throws InterruptedException {
        viewModel.getMaintenanceLiveData().setValue(null);
        viewModel.fetchMaintenance();
        for (int i = 0; i < 100 && viewModel.getMaintenanceLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getMaintenanceLiveData().getValue();
    }
}
