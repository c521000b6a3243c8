package prileza.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiService;
import app.core.AppComponent;
import app.data.legacy.AuthorizedDataSource;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.data.legacy.AuthorizedDataSourceVariant;
import app.data.legacy.AuthorizedRequestSource;
import app.masterpass.MasterPassAuthApi;
import app.masterpass.MasterPassCardApi;
import app.remote.IvrRequester;
import app.taldetec.orders.ServicePagingSource;
import app.taldetec.orders.ServiceSource;
import app.transaction.ItemType;
import auth.AuthManager;
import backend.Backend;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.core.platform.OpetApplication;

import com.norsavio.features.StartedApp;
import features.opet.transaction.CancelTransactionRepository;
import features.opet.transaction.CancelTransactionRepositoryB;
import features.opet.transaction.CancelTransactionRepositoryC;
import features.opet.transaction.CancelTransactionRepositoryD;
import features.opet.transaction.CancelTransactionSourceA;
import features.opet.transaction.CancelTransactionSourceB;
import features.opet.transaction.CancelTransactionSourceC;
import features.opet.transaction.CancelTransactionSourceD;
import features.opet.transaction.CancelTransactionSourceE;
import features.opet.transaction.CancelTransactionSourceF;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Paying at the pump (the payment screen's view model, made with the sources the graph gives it):
 * the filling's transaction is loaded and validated over the app's client on the backend
 * stand-in; a cancelled transaction is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class PumpPaymentJobTest {
    static {
        // Set in a static initializer so the property is in place before any @Before method runs
        // and before code that reads it during setup.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private static final String PHONE = "5551112233";

    private TransactionViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ApiService api = component.apiService.get();
        AuthManager auth = component.authManager.get();
        // Signs in with PHONE through the same api and auth that every source below gets, so their
        // calls carry this session.
        StartedApp.signIn(api, auth, PHONE);
        // The arguments are positional and several share a type (two ServicePagingSource, two
        // AuthorizedRequestSource, two IvrRequester), so swapping two of them still compiles but
        // wires the wrong source into the view model. The integer arguments are passed exactly as
        // written.
        viewModel = new TransactionViewModel(new CancelTransactionSourceA(api, auth), new CancelTransactionSourceB(api, auth),
                new CancelTransactionRepositoryC(api, auth), new CancelTransactionRepositoryD(api, auth),
                new CancelTransactionRepositoryB(api, auth), new CancelTransactionRepository(api, auth),
                new CancelTransactionSourceC(api, auth), new CancelTransactionSourceD(api, auth),
                new AuthorizedRequestSource(api, auth, 0), new IvrRequester(api, auth, 3), new ServicePagingSource(api, auth, 1),
                new AuthorizedDataSource(api, auth, 0), new CancelTransactionSourceE(api, auth), new CancelTransactionSourceF(api, auth),
                new AuthorizedDataSourceAlt(api, auth, 1), new ServiceSource(api, auth, 3), new ServicePagingSource(api, auth, 3),
                new AuthorizedRequestSource(api, auth, 2), new AuthorizedDataSource(api, auth, 2),
                new AuthorizedDataSourceVariant(api, auth, 1), new MasterPassCardApi(api, auth), new MasterPassAuthApi(api, auth),
                new IvrRequester(api, auth, 1));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theFillingIsLoadedAndValidatedForPayment() throws Exception {
        // The observer is attached before fetchTransaction, so a value emitted while the call runs
        // is recorded.
        TestObserver<TransactionViewModel.FuelTransactionState> loaded = viewModel.getFuelSubject().test();
        viewModel.fetchTransaction(ItemType.Fuel, "F2001");
        await(loaded);
        // If the first state is not Success, this cast throws and the test fails at this point.
        TransactionViewModel.FuelTransactionState.Success success =
                (TransactionViewModel.FuelTransactionState.Success) loaded.values().get(0);
        assertEquals("F2001", success.commonResponse.trx);
        // 30 litres at 41.5 a litre, as the stand-in filled them.
        assertEquals(1245.0, success.commonResponse.amount, 0.001);

        // A new observer is attached before validating, so the checks on the load are not mixed
        // with the validation's states.
        TestObserver<TransactionViewModel.ValidateTransactionState> validated = viewModel.getValidateSubject().test();
        viewModel.validateTransaction(ItemType.Fuel, "F2001");
        await(validated);
        assertTrue(validated.values().get(0) instanceof TransactionViewModel.ValidateTransactionState.Success);
    }

    @Test
    public void aCancelledTransactionReportsItsReasonAndCanNoLongerBeLoaded() throws Exception {
        TestObserver<CancelTransactionReason> cancelled = viewModel.cancelReasonSubject.test();
        // The last argument is passed as null.
        viewModel.cancelTransaction(ItemType.Fuel, "F2001", CancelTransactionReason.UserAborted, null);
        await(cancelled);
        assertEquals(CancelTransactionReason.UserAborted, cancelled.values().get(0));

        // Loads the same id that was just cancelled, so the first state should now be an Error,
        // not a Success.
        TestObserver<TransactionViewModel.FuelTransactionState> loaded = viewModel.getFuelSubject().test();
        viewModel.fetchTransaction(ItemType.Fuel, "F2001");
        await(loaded);
        assertNotNull(loaded.values().get(0));
        assertTrue(loaded.values().get(0) instanceof TransactionViewModel.FuelTransactionState.Error);
    }

    /**
     * Polls up to 200 times with 25 ms between tries, about 5 s in all. Each try idles the main
     * looper, so work posted to the main thread can run and emit. On timeout it returns without
     * failing, and the caller's values().get(0) then throws IndexOutOfBoundsException.
     */
    private static void await(TestObserver<?> observer) throws InterruptedException {
        for (int i = 0; i < 200 && observer.values().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
