/*
 * Checks StationViewModel's station filtering, favourites, distance information and error mapping
 * against a local Backend that is started for each test, with PHONE signed in as a member. The
 * view model is built from the component's controllers plus data sources that all share one
 * ApiService and AuthManager. Tests trigger a load, then read the matching LiveData through await,
 * which sleeps and drains the main looper until a value is set. The error case calls
 * StationsHandler directly with a built Retrofit response, with no network involved.
 */
package app.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.core.AppComponent;
import app.data.legacy.AuthorizedDataSource;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.data.legacy.AuthorizedDataSourceVariant;
import app.data.legacy.AuthorizedRequestSource;
import app.opet.prices.NearbyPricesRequest;
import app.opet.prices.ProductsRequest;
import app.opet.station.CheckStationUseCase;
import app.remote.NearestStationRequester;
import app.services.source.StationSourceProvider;
import app.taldetec.orders.ServiceSource;
import auth.AuthManager;
import backend.Backend;
import backend.StationsApi;

import com.dratelix.data.model.AddFavoriteStationRequest;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.OpetApplication;

import com.norsavio.features.StartedApp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.RxUtils;

/**
 * The stations jobs through the stations screens' view model, made as the graph makes it (case
 * 8), over the app's own client to the backend stand-in, as the signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class StationJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    /**
     * The signed-in account for every test.
     */
    private static final String PHONE = "5551112233";

    /**
     * Kept as a field because the favourites test calls the ApiService and AuthManager directly,
     * outside the view model.
     */
    private AppComponent component;
    private StationViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        // Backend's address is set before the component's ApiService is first fetched below.
        System.setProperty("opet.api.url", Backend.start());
        component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthManager authManager = component.authManager.get();
        StartedApp.signIn(component.apiService.get(), authManager, PHONE);
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        // Every source gets the same ApiService and the same signed-in authManager, so their calls
        // carry this member's session.
        viewModel = new StationViewModel(
                new NearestStationRequester(component.apiService.get(), authManager),
                new NearbyPricesRequest(component.apiService.get()),
                new ServiceSource(component.apiService.get(), authManager, 1),
                new AuthorizedDataSource(component.apiService.get(), authManager),
                new StationSourceProvider(component.apiService.get(), authManager, 2),
                component.supportController.get(),
                component.pinController.get(),
                new AuthorizedDataSourceAlt(component.apiService.get(), authManager),
                new AuthorizedRequestSource(component.apiService.get(), authManager),
                new AuthorizedDataSourceVariant(component.apiService.get(), authManager),
                new ProductsRequest(component.apiService.get(), 1),
                new CheckStationUseCase(component.apiService.get(), authManager));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void filteringByProvinceAndDistrictListsOnlyItsStations() throws Exception {
        // Only province and district are given; every other filter is null, so exactly one station
        // must match, "Kadikoy Station".
        viewModel.getStations("Istanbul", "Kadikoy", null, null, null, null, null);
        StationViewModel.StationListState state = await(viewModel.getStationListState());

        List<StationResponse> stations = ((StationViewModel.StationListState.StationListSuccess) state).stations;
        assertEquals(1, stations.size());
        assertEquals("Kadikoy Station", stations.get(0).getName());
    }

    @Test
    public void aFavouriteIsListedAndRemovingItEmptiesTheList() throws Exception {
        // The favourite is added straight through the ApiService, with RxUtils.withAuth attaching
        // the session; blockingGet waits for Backend, so loadFavorites already sees it.
        RxUtils.withAuth(component.apiService.get().addFavoriteStation(new AddFavoriteStationRequest("201")),
                component.authManager.get()).blockingGet();

        viewModel.loadFavorites(null);
        StationViewModel.StationsState listed = await(viewModel.getStationsState());
        ArrayList<StationResponse> favourites = ((StationViewModel.StationsState.StationsSuccess) listed).stations;
        assertEquals("201", favourites.get(0).getId());

        // await waits for a non-null value, so the old success is cleared first; otherwise await
        // would return it at once, before removeFavorite has answered.
        viewModel.getStationsState().setValue(null);
        viewModel.removeFavorite("201");
        StationViewModel.StationsState after = await(viewModel.getStationsState());

        assertTrue(((StationViewModel.StationsState.StationsSuccess) after).stations.isEmpty());
        // Backend's own record, looked up under this id, must be empty as well, not only the list
        // the view model shows.
        assertTrue(StationsApi.favoritesOf(Backend.state(), "7000000000000001").isEmpty());
    }

    @Test
    public void aStationsDistanceIsToldFromTheUsersLocation() throws Exception {
        // Only the presence of a distance is checked, not its value.
        viewModel.loadLocationInformation("101", 39.9208, 32.8541);
        StationViewModel.LocationInfoState state = await(viewModel.getLocationInfoState());

        assertTrue(state instanceof StationViewModel.LocationInfoState.LocationInfoSuccess);
        assertTrue(((StationViewModel.LocationInfoState.LocationInfoSuccess) state).locationInformation.getDistance() != null);
    }

    @Test
    public void aFailedStationListIsAnError() {
        // A Resource wrapping a Retrofit 500 error response is handed straight to StationsHandler;
        // the state is read without waiting, since no call is made.
        new StationsHandler(viewModel).invoke(new app.retrofit.Resource<>(retrofit2.Response.error(500,
                okhttp3.ResponseBody.create(null, "{}"))));

        assertTrue(viewModel.getStationListState().getValue() instanceof StationViewModel.StationListState.StationListError);
    }

    /**
     * At most 100 rounds of 50 ms, about five seconds; if nothing is set in time it returns null,
     * and the caller's cast or instanceof check then fails.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
