package app.bramevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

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
import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.VerifyLoginRequest;
import com.dratelix.data.model.WashServicesListResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.RxUtils;
import washservice.WashServiceItem;

/**
 * Buying a car wash package, through the wash service screen's view model as the app's graph
 * builds it (FeatureComponent case 25), the app's own client and the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashPackageJobTest {
    private static final String PHONE = "5551112233";
    private static final MediaType JSON = MediaType.get("application/json");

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
        RxUtils.withAuth(api.login(new LoginRequest(PHONE, "")), authManager).blockingGet();
        RxUtils.withAuth(api.verifyLogin(new VerifyLoginRequest(Backend.state().otpFor(PHONE))), authManager).blockingGet();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void aListedPackageIsBoughtWithTheSavedCard() throws Exception {
        saveCard();
        StationViewModel viewModel = viewModel();

        viewModel.requestPackages();
        StationViewModel.PackageListState list = await(viewModel.getPackageList());
        WashServicesListResponse family = null;
        for (WashServicesListResponse item : ((StationViewModel.PackageListState.PackageListSuccess) list).getPackageList()) {
            if ("Family pack".equals(item.getName())) {
                family = item;
            }
        }
        assertNotNull(family);

        ArrayList<WashServiceItem> picked = new ArrayList<>();
        picked.add(new WashServiceItem(family.getCode(), family.getName(), 1, family.getPrice()));
        viewModel.submitPackageTransaction(picked);
        StationViewModel.CommonState state = await(viewModel.getCommonState());

        assertTrue(state.toString(), state instanceof StationViewModel.CommonState.CommonSuccess);
        assertEquals(900.0, ((StationViewModel.CommonState.CommonSuccess) state).getCommonResponse().packageTransactionResponse.getAmount(), 0.001);
    }

    @Test
    public void buyingWithoutASavedCardIsRefused() {
        StationViewModel viewModel = viewModel();
        ArrayList<WashServiceItem> picked = new ArrayList<>();
        picked.add(new WashServiceItem("P100", "Outside wash 5 pack", 1, 600.0));

        viewModel.submitPackageTransaction(picked);

        assertTrue(await(viewModel.getCommonState()) instanceof StationViewModel.CommonState.CommonError);
    }

    /** The view model as FeatureComponent builds it for the wash service screen. */
    private StationViewModel viewModel() {
        return new StationViewModel(
                new StationSourceProvider(api, authManager, 4),
                new NearestStationRequester(api, authManager),
                new AuthorizedDataSourceAlt(api, authManager, 0),
                new ProductsRequest(api, 1),
                new AuthorizedDataSourceAlt(api, authManager));
    }

    private void saveCard() throws Exception {
        String token = new JSONObject(call("api/wallet/generatetoken", "{}")).getString("token");
        call("api/wallet/cards", "{\"firstDigits\":\"540061\",\"lastDigits\":\"4242\",\"token\":\"" + token + "\"}");
    }

    private String call(String path, String json) throws Exception {
        Request request = new Request.Builder().url(url + path).header(Backend.SESSION_HEADER, authManager.getSessionHeader())
                .post(RequestBody.create(json, JSON)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static <T> T await(LiveData<T> data) {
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
