/*
 * Exercises drive-thru station search and check, payment, slot and basket errors, and a wrong
 * pickup QR code against a local Backend. startBackend builds an AppComponent directly, signs
 * PHONE in and resets the static TaldeTecStockCache fields; stopBackend clears the session and
 * stops Backend. Helpers follow the screens' own steps: deliveryViewModel sets the static station
 * code and type, pay starts a transaction through TaldeTecPaymentCallback and completes it with a
 * card, and check routes a QR answer to the order handlers. await and awaitValue drain the main
 * looper in short rounds until a value shows up.
 */
package app.taldetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import api.ApiService;
import app.alranor.TaldeTecPaymentCallback;
import app.alranor.TaldeTecViewModel;
import app.core.AppComponent;
import app.data.legacy.AuthorizedDataSourceVariant;
import app.opet.station.CheckStationUseCase;
import app.remote.NearestStationRequester;
import app.station.check.CheckStationErrorHandler;
import app.station.check.CheckStationResultHandler;
import app.taldetec.basket.TaldeTecBasketViewModel;
import app.taldetec.order.OrderErrorHandler;
import app.taldetec.order.OrderResponseHandler;
import app.taldetec.order.TaldeTecOrderViewModel;
import app.taldetec.stock.TaldeTecStockCache;
import auth.AuthManager;
import backend.Backend;
import backend.DriveThruApi;
import com.dratelix.data.model.CompleteTransactionRequest;
import com.dratelix.data.model.InitTaldeTecTransactionRequest;
import com.dratelix.data.model.TaldeTecProducts;
import com.norsavio.features.StartedApp;
import io.reactivex.rxjava3.core.Single;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import model.DriveThruStationType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.TaldeTecSessionFactory;
import session.TaldeTecSessionViewModel;
import valvoza.ServiceValvoZa;
import viewmodel.CheckStationViewModel;

/**
 * The drive-thru rules and error paths through the app's own client and view models, against the
 * backend stand-in on localhost: the nearest stations of a mode and an inactive station's check,
 * a wrong QR code, and failed calls. The jobs themselves run from the start in
 * com.norsavio.features.taldetec.DriveThruScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveThruJobsTest {
    /**
     * The account signed in before every test.
     */
    private static final String PHONE = "5551112233";

    private ApiService api;
    private AuthManager authManager;

    @Before
    public void startBackend() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        // The component is built here on the Robolectric application, as this class sets no
        // application in @Config.
        AppComponent component = new AppComponent(new lu.a_2(RuntimeEnvironment.getApplication()));
        api = component.apiService.get();
        authManager = component.authManager.get();
        StartedApp.signIn(api, authManager, PHONE);
        // These TaldeTecStockCache fields are static, so they are reset before each test;
        // otherwise one test's stock and station would carry into the next.
        TaldeTecStockCache.stockLists.clear();
        TaldeTecStockCache.productQuantities.clear();
        TaldeTecStockCache.stationCode = "";
        TaldeTecStockCache.stationType = "";
    }

    @After
    public void stopBackend() throws Exception {
        // The session is cleared before Backend stops, so the next test signs in from a clean
        // AuthManager.
        authManager.clear();
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void stationSelectListsTheNearestStationsOfAModeAndChecksTheChosenOne() {
        CheckStationViewModel viewModel = new CheckStationViewModel(
                new NearestStationRequester(api, authManager), new CheckStationUseCase(api, authManager));

        // The search is for the COME type; the result must echo that type and list two stations,
        // "101" first.
        viewModel.searchStations("39.92", "32.85", DriveThruStationType.COME);
        CheckStationViewModel.StationCheckState.Result.Success stations =
                (CheckStationViewModel.StationCheckState.Result.Success) await(viewModel.getStationState());

        assertEquals(DriveThruStationType.COME, stations.stationType);
        assertEquals(2, stations.stations.size());
        assertEquals("101", stations.stations.get(0).getStation().getKunnr());
        // "101" must check as active and "202" as inactive, so isActive is what decides the
        // outcome.
        assertTrue(checkStation(viewModel, "101"));
        assertFalse(checkStation(viewModel, "202"));
    }

    @Test
    public void anotherStationsQrCodeDoesNotTakeTheOrder() {
        // Pays for tomorrow in slot 4 and keeps the trx to identify the order afterwards.
        String trx = pay(deliveryViewModel(), LocalDate.now().plusDays(1).toString(), 4);
        // The order is moved on Backend to ReadyToPickUp first, so the QR check meets a paid order
        // that is ready to collect.
        DriveThruApi.advance(Backend.state(), trx, "ReadyToPickUp");
        TaldeTecOrderViewModel pickup = new TaldeTecOrderViewModel(new norbera.ServiceNorbeRa(api, authManager));
        AtomicReference<Object> event = new AtomicReference<>();
        // The subscription is made before check runs, and the reference holds the last event the
        // view model sends.
        pickup.getEvents().subscribe(event::set);

        // A QR code that does not belong to this order must produce an OrderErrorEvent.
        check(pickup, trx, "DT-0-000");
        assertTrue(awaitValue(event) instanceof TaldeTecOrderViewModel.OrderEvent.OrderErrorEvent);
    }

    /** The chosen station's check, as the station select screen makes it. */
    private boolean checkStation(CheckStationViewModel viewModel, String stationCode) {
        // The state is cleared to null, so await below waits for this station's answer instead of
        // returning an earlier one.
        viewModel.getState().setValue(null);
        // Built the way the screen builds it: the repository's check, observed on the Android main
        // thread, with the result and the error sent to their handlers.
        viewModel.repository.checkStation(new CheckStationUseCase.CheckStationParams(stationCode)).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> new CheckStationResultHandler(viewModel).invoke(response),
                        error -> new CheckStationErrorHandler(viewModel).invoke(error));
        // The cast requires CheckStationSuccess; the method returns the station's isActive flag.
        return ((CheckStationViewModel.CheckStationState.CheckStationSuccess) await(viewModel.getState())).response.isActive();
    }

    @Test
    public void failedCallsOfTheJobsEndInTheirErrorStates() {
        // A product the station does not have: the basket's price fails.
        TaldeTecStockCache cache = new TaldeTecStockCache();
        // "X99" is put in the basket at station "101"; pricing it must end in BasketErrorEvent.
        cache.applyQuantity("X99", 1);
        TaldeTecStockCache.stationCode = "101";
        TaldeTecStockCache.stationType = DriveThruStationType.COME.id;
        TaldeTecBasketViewModel basket = new TaldeTecBasketViewModel(new ServiceValvoZa(api, authManager),
                new CheckStationUseCase(api, authManager), cache);
        basket.fetchBasket(null);
        assertTrue(await(basket.getEvents()) instanceof TaldeTecBasketViewModel.BasketEvent.BasketErrorEvent);

        // No slots are given for a day past the days the station takes orders for.
        TaldeTecViewModel delivery = deliveryViewModel();
        // Asks for a day one past DriveThruApi.SLOT_AVAILABLE_IN_DAYS from today, which must give
        // SlotsError.
        delivery.loadSlots(LocalDate.now().plusDays(DriveThruApi.SLOT_AVAILABLE_IN_DAYS + 1).toString());
        assertTrue(await(delivery.getSlotsLiveData()) instanceof TaldeTecViewModel.SlotsState.SlotsError);

        // A second order while the first is open is refused.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // The first order, for tomorrow in slot 5, is fully paid, so the init below for slot 6
        // comes while it is still open.
        pay(delivery, tomorrow, 5);
        // The init answer is taken with blockingGet and handed straight to the callback, so the
        // state can be read on the next line without waiting.
        new TaldeTecPaymentCallback(delivery).invoke(api.initTaldeTecPayment(new InitTaldeTecTransactionRequest(
                "101", tomorrow, 6, DriveThruStationType.COME.id, new ArrayList<>(List.of(new TaldeTecProducts("W05", 1))))).blockingGet());
        assertTrue(delivery.getTransactionLiveData().getValue() instanceof TaldeTecViewModel.TransactionState.TransactionError);
    }

    /**
     * Sets the static station code "101" and the COME type first, since pay reads them to build
     * its request.
     */
    private TaldeTecViewModel deliveryViewModel() {
        TaldeTecStockCache.stationCode = "101";
        TaldeTecStockCache.stationType = DriveThruStationType.COME.id;
        return new TaldeTecViewModel(new TaldeTecSessionFactory(api, authManager), new TaldeTecSessionViewModel(api, authManager),
                new CheckStationUseCase(api, authManager), new TaldeTecStockCache(), new AuthorizedDataSourceVariant(api, authManager, 0));
    }

    /** Starts the transaction as the delivery screen does, then completes its payment. */
    private String pay(TaldeTecViewModel delivery, String day, int slot) {
        // Two of "W05" make up every order that pay places.
        ArrayList<TaldeTecProducts> products = new ArrayList<>(List.of(new TaldeTecProducts("W05", 2)));
        new TaldeTecPaymentCallback(delivery).invoke(api.initTaldeTecPayment(new InitTaldeTecTransactionRequest(
                TaldeTecStockCache.stationCode, day, slot, TaldeTecStockCache.stationType, products)).blockingGet());
        // The cast requires TransactionSuccess; any other state fails the test here.
        TaldeTecViewModel.TransactionState.TransactionSuccess started =
                (TaldeTecViewModel.TransactionState.TransactionSuccess) delivery.getTransactionLiveData().getValue();
        String trx = started.commonResponse.trx;
        // The payment is completed with "card-1" and must answer HTTP 200 before the trx is
        // returned.
        assertEquals(200, api.completeTaldeTecPayment(trx, new CompleteTransactionRequest("card-1", null, null, null)).blockingGet().code());
        return trx;
    }

    private void check(TaldeTecOrderViewModel pickup, String trx, String qr) {
        // The call is subscribed as the api returns it; the answer goes to OrderResponseHandler
        // and an error to OrderErrorHandler.
        Single<?> call = api.checkTaldeTecOrderQr(trx, qr);
        call.subscribe(response -> new OrderResponseHandler(pickup).invoke(response),
                error -> new OrderErrorHandler(pickup).invoke(error));
    }

    /**
     * At most 500 rounds, each a looper drain plus a 10 ms sleep; if nothing is set in time it
     * returns null and the caller's check fails.
     */
    private static Object await(LiveData<?> liveData) {
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            idle();
        }
        return liveData.getValue();
    }

    private static Object awaitValue(AtomicReference<Object> value) {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            idle();
        }
        return value.get();
    }

    /**
     * Drains the main looper, then sleeps briefly so work on other threads can finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt is recorded again on the thread instead of being lost.
            Thread.currentThread().interrupt();
        }
    }
}
