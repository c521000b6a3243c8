/*
 * Tests that buying a wash package without a saved card ends in a CommonError. Setup starts the
 * local backend, sets opet.api.url before the AppComponent is built and signs a phone in. The view
 * model is built from the same ApiService and AuthManager, and await polls its common-state
 * LiveData. Teardown stops the backend and clears the property.
 */
package app.bramevan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.norsavio.features.StartedApp;
import java.util.ArrayList;

import api.ApiService;
import app.core.AppComponent;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.opet.prices.ProductsRequest;
import app.packages.StationViewModel;
import app.remote.NearestStationRequester;
import app.services.source.StationSourceProvider;
import auth.AuthManager;
import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import washservice.WashServiceItem;

/**
 * Buying a car wash package without a saved card, through the wash service screen's view model as
 * the app's graph builds it (FeatureComponent case 25), the app's own client and the backend
 * stand-in on localhost. Buying with a card is CarWashJobsTest's screen job.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashPackageJobTest {
    private static final String PHONE = "5551112233";

    private String url;
    private ApiService api;
    private AuthManager authManager;

    @Before
    public void signIn() throws Exception {
        url = Backend.start();
        System.setProperty("opet.api.url", url);
        AppComponent component = new AppComponent(new lu.a_2(RuntimeEnvironment.getApplication()));
        api = component.apiService.get();
        authManager = component.authManager.get();
        StartedApp.signIn(api, authManager, PHONE);
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void buyingWithoutASavedCardIsRefused() {
        // A new view model is built for each test, so no state carries over between tests.
        StationViewModel viewModel = viewModel();
        ArrayList<WashServiceItem> picked = new ArrayList<>();
        // One package, P100, with quantity 1 and a unit price of 600.0; setup saves no card, so
        // the purchase is refused.
        picked.add(new WashServiceItem("P100", "Outside wash 5 pack", 1, 600.0));

        viewModel.submitPackageTransaction(picked);

        assertTrue(await(viewModel.getCommonState()) instanceof StationViewModel.CommonState.CommonError);
    }

    /** The view model as FeatureComponent builds it for the wash service screen. */
    private StationViewModel viewModel() {
        // The numbers passed to StationSourceProvider, AuthorizedDataSourceAlt and ProductsRequest
        // are kept as the graph passes them; AuthorizedDataSourceAlt is built twice, once with 0
        // and once with no number.
        return new StationViewModel(
                new StationSourceProvider(api, authManager, 4),
                new NearestStationRequester(api, authManager),
                new AuthorizedDataSourceAlt(api, authManager, 0),
                new ProductsRequest(api, 1),
                new AuthorizedDataSourceAlt(api, authManager));
    }

    private static <T> T await(LiveData<T> data) {
        // Idles the looper and then sleeps 50 ms, for up to 100 rounds or about 5 seconds. An
        // interrupt restores the flag and the loop goes on. On timeout it returns null, so the
        // instanceof assert fails.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return data.getValue();
    }
}
