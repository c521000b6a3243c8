package app.errorhandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import app.core.AppComponent;
import app.core.OneShot;
import app.opet.prices.FuelCampaignRequest;
import app.opet.prices.NearbyPricesRequest;
import app.opet.prices.PrileZaRequest;
import app.opet.prices.ProductsRequest;
import backend.Backend;

import com.dratelix.data.model.ArchivePricesGroupResponse;
import com.norsavio.core.platform.OpetApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The past fuel prices of a district between two dates (the prices by district: ContentScreensTest),
 * asked by the fuel price view model, made as the graph makes it, over the app's own client from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class FuelPricesJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private PrileZaViewModel viewModel;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ApiService api = component.apiService.get();
        // As FeatureComponent's case 7 builds it (its nearby-prices request is not used here).
        viewModel = new PrileZaViewModel(
                component.fuelPriceController.get(),
                new FuelCampaignRequest(api),
                new NearbyPricesRequest(api),
                new ProductsRequest(api, 0),
                component.fuelStationController.get(),
                new PrileZaRequest(api));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void pastPricesOfADistrictDayByDayAndAReversedRangeRefused() throws Exception {
        LocalDate today = LocalDate.now();
        search("3401", today.minusDays(2), today);
        PrileZaViewModel.ArchivePricesState state = await(viewModel.getArchivePricesLiveData());
        ArrayList<ArchivePricesGroupResponse> days = ((PrileZaViewModel.ArchivePricesState.Success) state).archivePricesGroups;
        assertEquals(3, days.size());

        // The screen refuses a start after the end itself; the server does as well.
        search("3401", today, today.minusDays(2));
        assertTrue(await(viewModel.getArchivePricesLiveData()) instanceof PrileZaViewModel.ArchivePricesState.Error);
    }

    /** What PastPrileZaFragment.onSearch sends for two picked dates and a district. */
    private void search(String district, LocalDate start, LocalDate end) {
        long startMillis = start.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long endMillis = end.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        viewModel.getArchivePricesLiveData().setValue(null);
        viewModel.withScheduler(viewModel.getArchivePricesUseCase().apiService.getArchivePrices(district,
                        app.imageloading.DateUtils2.formatMillis(startMillis), app.imageloading.DateUtils2.formatMillis(endMillis)),
                        Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> new ArchivePricesCallback(viewModel).invoke(response),
                        error -> new ErrorHandlerOne(viewModel).invoke(error));
    }

    private static <T> T await(MutableLiveData<OneShot<T>> liveData) throws InterruptedException {
        for (int i = 0; i < 100 && liveData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        OneShot<T> shot = liveData.getValue();
        assertNotNull("no answer", shot);
        liveData.setValue(null);
        return shot.value;
    }
}
