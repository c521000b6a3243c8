/*
 * Builds a PaymentProfileViewModel with the MasterPass remove and status sources from the graph's
 * API client and auth manager, pointed at a local Backend server. The test signs no one in, so the
 * profile fetch runs as a guest and must end in ErrorState. States are read from a TestObserver on
 * the view model's state subject.
 */
package app.masterpass.addcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiService;
import app.core.AppComponent;
import app.masterpass.MasterPassRemoveApi;
import app.masterpass.MasterPassStatusApi;
import auth.AuthManager;
import backend.Backend;

import com.norsavio.core.platform.OpetApplication;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The wallet landing's profile (PaymentProfileViewModel, with the sources the graph gives it) over
 * the app's client on the backend stand-in: a guest gets the error state (a member's plate:
 * PaymentScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class WalletProfileJobTest {
    static {
        // This must run before Robolectric creates the application, which is why it sits in a
        // static initializer.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private ApiService api;
    private AuthManager auth;
    private PaymentProfileViewModel viewModel;

    @Before
    public void start() throws Exception {
        // The API address is set before the graph's client is fetched.
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        api = component.apiService.get();
        auth = component.authManager.get();
        viewModel = new PaymentProfileViewModel(new MasterPassRemoveApi(api, auth), new MasterPassStatusApi(api, auth));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void aGuestGetsTheErrorState() throws Exception {
        assertTrue(fetch() instanceof PaymentProfileViewModel.PaymentProfileState.ErrorState);
    }

    private PaymentProfileViewModel.PaymentProfileState fetch() throws InterruptedException {
        // The observer subscribes before the fetch starts, so it captures a state emitted at any
        // point after the call.
        TestObserver<PaymentProfileViewModel.PaymentProfileState> states = viewModel.getStateSubject3().test();
        viewModel.fetchPaymentProfile();
        // Waits at most 200 × 25 ms, about 5 seconds. If no state arrives, get(0) throws
        // IndexOutOfBoundsException; otherwise only the first state is returned.
        for (int i = 0; i < 200 && states.values().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return states.values().get(0);
    }
}
