/*
 * Tests the app's HTTP client as AppComponent builds it, against a local backend whose base URL is
 * published as a system property before the component is created. Each test takes the service and
 * the auth manager from the component. The signIn helper logs in by phone and then verifies the
 * code the backend stored for that phone, leaving a session in the auth manager. Tests cover an
 * anonymous call, an authenticated call, a 401 clearing the session through the network event
 * stream, and a 404 published to ServiceErrorController.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import api.ApiService;
import app.core.AppComponent;
import app.features.AuthErrorHandler;
import app.retrofit.y_2;
import auth.AuthManager;
import backend.Backend;
import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.GalnoLixByIdResponse;
import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.MemberResponse;
import com.dratelix.data.model.StaticContentResponse;
import com.dratelix.data.model.VerifyLoginRequest;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.MainActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.RxUtils;

/**
 * The app's own client, as AppComponent builds it, against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String PHONE = "5551112233";

    private AppComponent component;
    private ApiService api;
    private AuthManager authManager;

    @Before
    public void startBackend() throws Exception {
        // Backend.start returns the base URL, which is set as a property before the component
        // below is built.
        System.setProperty("opet.api.url", Backend.start());
        Context context = RuntimeEnvironment.getApplication();
        component = new AppComponent(new lu.a_2(context));
        api = component.apiService.get();
        authManager = component.authManager.get();
    }

    @After
    public void stopBackend() throws Exception {
        // The auth manager is cleared before the backend stops, so no session header carries into
        // the next test.
        authManager.clear();
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void anonymousCallGetsItsAnswer() {
        y_2<ArrayList<StaticContentResponse>> answer =
                api.getStaticContent("dashboardAnnouncementNonLogin").blockingGet();

        assertEquals(200, answer.a.d);
        assertEquals("Sign in and earn points", answer.b.get(0).getTitle());
    }

    @Test
    public void afterOtpVerifyCallsCarryTheSession() {
        signIn();

        y_2<MemberResponse> member = component.loyaltyController.get().fetchMember().blockingGet();

        assertEquals(200, member.a.d);
        assertEquals("7000000000000001", member.b.getCardNo());
        // The header has the form "Bearer " plus a token; the stripped token must be one the
        // backend issued and still holds.
        assertTrue(Backend.state().sessions.containsKey(authManager.getSessionHeader().substring("Bearer ".length())));
    }

    @Test
    public void authenticationErrorClearsTheSession() {
        // The activity is only built, not created; its auth manager is assigned directly so the
        // handler acts on the same manager the client uses.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.authManager = authManager;
        // The handler listens on the app-wide network event stream; it is disposed right after the
        // call so it does not outlive this test.
        Disposable subscription = OpetApplication.getNetworkEventStream().subscribe(new AuthErrorHandler(activity)::invoke);
        signIn();
        // The role is set to MEMBER so the later check can see it fall back to GUEST.
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        // Ending the member's sessions on the backend makes the next call fail with 401 while the
        // client still sends the old header.
        Backend.state().endSessions("7000000000000001");

        y_2<MemberResponse> member = component.loyaltyController.get().fetchMember().blockingGet();
        subscription.dispose();

        assertEquals(401, member.a.d);
        assertNull(authManager.getSessionHeader());
        assertEquals(AuthManager.UserRole.GUEST, authManager.getUserRole());
    }

    @Test
    public void serverErrorReachesServiceErrorController() {
        // errors is a static stream, so subscribing before the call captures the result the
        // controller publishes for it.
        TestObserver<ApiResult> errors = ServiceErrorController.errors.test();

        y_2<GalnoLixByIdResponse> answer = api.getGalnoLix(99).blockingGet();

        // The controller's first published result must carry the request path, the 404 status and
        // the parsed error message.
        assertFalse(answer.a());
        ApiResult result = errors.values().get(0);
        assertEquals("/api/galnolix/99", result.request.path());
        assertEquals(404, result.statusCode);
        assertEquals("The social project 99 was not found.", ((ErrorResponse) result.error).getErrorMessage());
    }

    /** Logs in with the member's phone and verifies the OTP code the stand-in sent. */
    private void signIn() {
        // Both steps block; the code is read from the backend between them, so verification always
        // follows a completed login.
        RxUtils.withAuth(api.login(new LoginRequest(PHONE, "")), authManager).blockingGet();
        String code = Backend.state().otpFor(PHONE);
        RxUtils.withAuth(api.verifyLogin(new VerifyLoginRequest(code)), authManager).blockingGet();
    }
}
