/*
 * Checks refusals in AccountViewModel against a local Backend started for each test: an unknown
 * phone, a wrong one-time code, an underage sign-up, activation with nothing pending, and a fuel
 * type that is not on the list. Unlike the other job tests, start does not sign in; only the
 * fuel-type test signs in, through signIn. Each test attaches a TestObserver to a view-model event
 * stream before it acts, and first waits for the answer by sleeping and draining the main looper.
 */
package auth.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.AppComponent;
import app.remote.RegisterRequester;
import app.remote.TypedServiceRequester;
import app.services.source.StationSourceProvider;
import auth.AuthManager;
import backend.Backend;

import com.dratelix.data.model.AddPlateProductRequest;
import com.dratelix.data.model.RegisterRequest;
import com.norsavio.core.platform.OpetApplication;

import com.norsavio.features.StartedApp;
import io.reactivex.rxjava3.observers.TestObserver;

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
 * The rules of the account jobs that the screen tests (AuthProfileJobsTest) do not reach:
 * refused sign-ins, sign-ups and fuel types, through AccountViewModel made as the graph makes it
 * (FeatureComponent case 2), over the app's own client to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class AccountJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    /**
     * PHONE is an account Backend knows; NEW_PHONE is the number the sign-up uses, and it must
     * never be stored.
     */
    private static final String PHONE = "5551112233";
    private static final String NEW_PHONE = "5559998877";

    private AppComponent component;
    private AccountViewModel viewModel;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        // The component is taken from the application, after Backend's address is set above.
        component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthManager authManager = component.authManager.get();
        // Built without signing in, so the login and sign-up tests start with no session.
        viewModel = new AccountViewModel(
                component.apiService.get(),
                authManager,
                component.stationController.get(),
                component.sessionController.get(),
                component.accountController.get(),
                component.favoritesController.get(),
                component.receiptController.get(),
                component.loyaltyController.get(),
                component.couponController.get(),
                component.vehicleController.get(),
                component.profileController.get(),
                component.notificationController.get(),
                new StationSourceProvider(component.apiService.get(), authManager, 0),
                new TypedServiceRequester(component.apiService.get(), authManager, 0));
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void aWrongCodeOrAnUnknownPhoneSignsNobodyIn() throws Exception {
        TestObserver<AccountViewModel.LoginResult> unknown = viewModel.getLoginEvents().test();
        // An unknown number must get LoginError.
        viewModel.login("5550000000", "captcha");
        assertTrue(first(unknown) instanceof AccountViewModel.LoginResult.LoginError);

        TestObserver<AccountViewModel.LoginResult> login = viewModel.getLoginEvents().test();
        viewModel.login(PHONE, "captcha");
        assertTrue(first(login) instanceof AccountViewModel.LoginResult.LoginSuccess);
        // Backend's real code is read, then the other of "111111" and "222222" is sent, so the
        // code sent is always wrong.
        String code = Backend.state().otpFor(PHONE);
        TestObserver<AccountViewModel.LogoutEvent> verify = viewModel.getLogoutEvents().test();
        viewModel.verifyLogin(code.equals("111111") ? "222222" : "111111");
        assertTrue(first(verify) instanceof AccountViewModel.LogoutEvent.LogoutError);
        // A failed verification must leave Backend with no session at all.
        assertTrue(Backend.state().sessions.isEmpty());
    }

    @Test
    public void aMinorCannotSignUp() throws Exception {
        TestObserver<AccountViewModel.RegisterResult> register = viewModel.getRegisterEvents().test();
        // Exactly 17 years before today, at midnight, is under age, so registration must be
        // refused.
        String birthdate = LocalDate.now().minusYears(17).toString() + "T00:00:00";
        viewModel.register(new RegisterRequester.RegisterParams(registration(birthdate)));
        assertTrue(first(register) instanceof AccountViewModel.RegisterResult.RegisterError);

        // Nothing was kept to activate: a code then changes nothing.
        TestObserver<AccountViewModel.ActivateResult> activate = viewModel.getActivateEvents().test();
        // With no registration kept, activating emits nothing even after the looper is drained,
        // and Backend has no member for NEW_PHONE.
        viewModel.activate("123456", new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activate.values().size());
        assertNull(Backend.state().findMember(NEW_PHONE));
    }

    @Test
    public void aFuelTypeNotOnTheListIsNotSaved() throws Exception {
        // Saving a plate product needs a signed-in member.
        signIn();
        TestObserver<AccountViewModel.ClearResult> save = viewModel.getClearResults().test();
        // Fuel type 99 is refused with ClearResult.ERROR, and the member's stored plate stays
        // "34ABC123".
        viewModel.addPlateProduct(new AddPlateProductRequest(99, "34XYZ99"));
        assertTrue(first(save) instanceof AccountViewModel.ClearResult.ERROR);
        assertEquals("34ABC123", Backend.state().findMember(PHONE).plate);
    }

    /**
     * Only the birthdate varies; the other fields go in as RegisterRequest's constructor takes
     * them, with NEW_PHONE as the number.
     */
    private RegisterRequest registration(String birthdate) {
        return new RegisterRequest(birthdate, true, false, false, NEW_PHONE, "Ada", "Kaya", "ada@example.com", "",
                "06ABC123", new ArrayList<>(), "captcha");
    }

    private void signIn() {
        AuthManager authManager = component.authManager.get();
        StartedApp.signIn(component.apiService.get(), authManager, PHONE);
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
    }

    /** The first value, once the call has answered and the main thread has handed it on. */
    private static <T> T first(TestObserver<T> observer) throws InterruptedException {
        // At most 200 rounds of 25 ms; fails on an error or when no value arrives, and otherwise
        // returns the first value.
        for (int i = 0; i < 200 && observer.values().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        assertNotNull("no answer", observer.values().isEmpty() ? null : observer.values().get(0));
        return observer.values().get(0);
    }
}
