/*
 * Tests the plate bonus screen's station lookups through BrileTecViewModel against a backend
 * started for each test. The AppComponent is taken from the OpetApplication that Robolectric
 * creates, so the static block sets the messaging property before that application exists. Setup
 * signs a phone in, sets the member role and builds the view model. One test polls the
 * nearest-station LiveData; the other blocks on the station stream. Teardown stops the backend and
 * clears opet.api.url.
 */
package app.briletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.core.AppComponent;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.remote.NearestStationRequester;
import app.services.source.StationSourceProvider;
import app.taldetec.orders.ServiceSource;
import auth.AuthManager;
import backend.Backend;

import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.OpetApplication;


import com.norsavio.features.StartedApp;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import search.StaticContentSearch;

/**
 * The plate bonus screen's station: the nearest one, or one picked by province and district,
 * through the screen's view model made as the graph makes it (case 17), over the app's own client
 * to the backend stand-in, as the signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class PlateBonusStationTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private static final String PHONE = "5551112233";

    private BrileTecViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        // The running application's component is cast to AppComponent, and the auth manager and
        // controllers below all come from that one graph.
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthManager authManager = component.authManager.get();
        StartedApp.signIn(component.apiService.get(), authManager, PHONE);
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        viewModel = new BrileTecViewModel(
                new NearestStationRequester(component.apiService.get(), authManager),
                new StationSourceProvider(component.apiService.get(), authManager, 1),
                component.contactController.get(),
                component.supportController.get(),
                component.pinController.get(),
                new AuthorizedDataSourceAlt(component.apiService.get(), authManager),
                new ServiceSource(component.apiService.get(), authManager, 0),
                new StaticContentSearch(component.apiService.get()));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theNearestStationIsFoundWithTheBranchTheBonusNames() throws Exception {
        // Latitude and longitude are passed as strings; the asserts check the name and branch of
        // the station the backend returns for them.
        viewModel.loadNearestStation("39.9208", "32.8541");
        BrileTecViewModel.NearestStationState state = await(viewModel.getNearestStationState());

        // An error state fails this cast; a null state left by a timeout fails with a
        // NullPointerException at station.
        StationResponse station = ((BrileTecViewModel.NearestStationState.NearestStationStateSuccess) state).station.getStation();
        assertEquals("Cankaya Station", station.getName());
        assertEquals("101", station.getBranch());
    }

    @Test
    public void aPickedProvinceAndDistrictListTheirStations() throws Exception {
        // doOnSubscribe starts loadStations only once the test is subscribed, so the first state
        // cannot be missed. The timeout fails the test after 10 seconds, and blockingFirst returns
        // the first state.
        BrileTecViewModel.StationState state = viewModel.getStationState()
                .doOnSubscribe(d -> BrileTecViewModel.loadStations(viewModel, "Istanbul", "Besiktas"))
                .timeout(10, TimeUnit.SECONDS)
                .blockingFirst();

        assertTrue(state instanceof BrileTecViewModel.StationState.StationStateSuccess);
        assertEquals("Besiktas Station", ((BrileTecViewModel.StationState.StationStateSuccess) state).stations.get(0).getName());
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Sleeps and then idles, for up to 100 rounds or about 5 seconds, and returns null on
        // timeout.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
