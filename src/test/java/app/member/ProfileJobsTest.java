/*
 * Checks ProfileViewModel's list of abroad companies, its agreement update and refusal, and how a
 * lost session is reported, all against a local Backend that is started fresh for each test.
 * signIn starts Backend and passes its address through the opet.api.url property. It then signs
 * PHONE in and builds the view model from the application's component plus requesters that share
 * one ApiService and AuthManager; stop shuts Backend down and clears the property. Each test
 * attaches a TestObserver to a view-model subject before it triggers the call, then waits in
 * first, which sleeps and drains the main looper in turn until a value arrives.
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiService;
import app.campaign.TypedServiceUseCase;
import app.core.AppComponent;
import app.remote.HistoryRequester;
import app.remote.IvrRequester;
import app.remote.NotificationRequester;
import app.remote.TicketRequester;
import app.remote.TypedServiceRequester;
import app.remote.VoucherRequester;
import app.services.source.StationSourceProvider;
import auth.AuthManager;
import backend.Backend;

import com.dratelix.data.model.AbroadCompaniesResponse;
import com.dratelix.data.model.AuthenticationError;
import com.dratelix.data.model.UpdateContractRequest;
import com.norsavio.core.platform.OpetApplication;

import com.norsavio.features.StartedApp;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The profile rules beside the screen tests (AuthProfileJobsTest): the abroad companies one
 * may agree to, the agreements' update and its refusals, a lost session; through ProfileViewModel
 * made as the graph makes it (FeatureComponent case 3), as the signed-in member, over the app's
 * own client to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class ProfileJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    /**
     * The account that is signed in before every test, and the key that the tests use to find the
     * member in Backend.state().
     */
    private static final String PHONE = "5551112233";

    private ProfileViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        // Backend.start() returns the address that this property carries to the app's client; it
        // is set before the component's ApiService is fetched below.
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ApiService api = component.apiService.get();
        AuthManager authManager = component.authManager.get();
        StartedApp.signIn(api, authManager, PHONE);
        // The role is set through a static call on AuthManager, so it is held outside this view
        // model and applies to whatever reads it later in the test.
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        // Every requester gets the same api and authManager signed in above, so each of their
        // calls carries that member's session.
        viewModel = new ProfileViewModel(
                component.campaignController.get(),
                component.orderHistoryController.get(),
                authManager,
                component.reminderController.get(),
                component.supportController.get(),
                component.pinController.get(),
                component.loyaltyController.get(),
                new NotificationRequester(api, authManager),
                new IvrRequester(api, authManager, 0),
                new HistoryRequester(api, authManager),
                new VoucherRequester(api, authManager),
                component.bannerRepository.get(),
                component.notificationController.get(),
                new TicketRequester(api, authManager),
                new TypedServiceRequester(api, authManager, 0),
                new TypedServiceUseCase(api, authManager, 2),
                new StationSourceProvider(api, authManager, 0));
    }

    @After
    public void stop() throws Exception {
        // Stopping Backend and clearing the property leaves nothing behind, so the next test's
        // signIn starts from a new Backend and a new address.
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theAbroadCompaniesAreListedToAgreeTo() throws Exception {
        // The observer is attached before loadAbroadCompanies, so the emitted state is seen
        // whichever kind of subject backs it.
        TestObserver<ProfileViewModel.AbroadCompaniesState> companies = viewModel.getAbroadCompaniesSubject().test();
        viewModel.loadAbroadCompanies();
        // The cast requires a Success state; any other state fails the test here with a
        // ClassCastException.
        List<AbroadCompaniesResponse> list = ((ProfileViewModel.AbroadCompaniesState.Success) first(companies)).abroadCompanies;
        assertEquals(3, list.size());
        assertEquals("Paro", list.get(0).getTitle());
    }

    @Test
    public void withdrawingTheMembershipConsentIsSavedAndReadBack() throws Exception {
        TestObserver<ProfileViewModel.ContractUpdateState> contract = viewModel.getContractSubject().test();
        // Both consents are false and the list is empty; success must show in three places: the
        // emitted state, the cached AuthManager.member flag, and the preference key removed on
        // Backend.
        viewModel.updateContract("7000000000000001", new UpdateContractRequest(false, false, "Deniz", "Yilmaz", new ArrayList<>()));
        assertTrue(first(contract) instanceof ProfileViewModel.ContractUpdateState.Success);
        assertFalse(AuthManager.member.getOpetKvkkAndEtk());
        assertFalse(Backend.state().findMember(PHONE).preferences.containsKey("opetKvkkAndEtk"));
    }

    @Test
    public void anotherMembersAgreementsCannotBeChanged() throws Exception {
        TestObserver<ProfileViewModel.ContractUpdateState> contract = viewModel.getContractSubject().test();
        // The same request under a different id must fail, and Backend must still hold the key, so
        // a refused update leaves the stored agreements as they were.
        viewModel.updateContract("7000000000000099", new UpdateContractRequest(false, false, "Deniz", "Yilmaz", new ArrayList<>()));
        assertTrue(first(contract) instanceof ProfileViewModel.ContractUpdateState.Failure);
        assertTrue(Backend.state().findMember(PHONE).preferences.containsKey("opetKvkkAndEtk"));
    }

    @Test
    public void aProfileAskedForWithoutASessionIsToldAsAnAuthenticationError() throws Exception {
        // Emptying Backend's sessions makes the token already held by authManager unknown, so the
        // call made by refresh is refused.
        Backend.state().sessions.clear();
        // The AuthenticationError comes out on the application-wide network event stream, not on a
        // view-model subject, so that stream is observed before refresh.
        TestObserver<AuthenticationError> authErrors = OpetApplication.getNetworkEventStream().test();
        TestObserver<ProfileViewModel.MemberState> member = viewModel.getMemberSubject().test();
        viewModel.refresh();

        AuthenticationError error = first(authErrors);
        assertEquals("Your session has ended. Please sign in again.", error.getErrorMessage());
        assertFalse(error.getIsAuthEndpoint());
        // The profile keeps what it showed: no member state is told for a refused answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(member.values().isEmpty());
    }

    /** The first value, once the call has answered and the main thread has handed it on. */
    private static <T> T first(TestObserver<T> observer) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; the loop stops as soon as the first
        // value is there.
        for (int i = 0; i < 200 && observer.values().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An error on the stream fails the test here, rather than showing up later as a missing
        // value.
        observer.assertNoErrors();
        // If nothing arrived in time, the test fails with "no answer" instead of an
        // IndexOutOfBoundsException from get(0).
        assertNotNull("no answer", observer.values().isEmpty() ? null : observer.values().get(0));
        return observer.values().get(0);
    }
}
