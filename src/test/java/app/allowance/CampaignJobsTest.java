/*
 * Tests campaign joining through CampaignsViewModel against a local backend started for each test.
 * Setup starts Backend, sets opet.api.url, builds the AppComponent, signs a phone in, sets the
 * member role and sends every state the view model emits into one list. Each helper clears that
 * list, starts one view-model call and polls until a state arrives, so a test reads only the
 * newest state from its own call. Teardown clears the auth manager, stops the backend and removes
 * the property.
 */
package app.allowance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiService;
import app.core.AppComponent;
import app.remote.IvrRequester;
import auth.AuthManager;
import backend.Backend;
import campaign2.CategoriesUseCase;
import campaign2.JoinUseCase;
import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.features.StartedApp;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The campaign jobs through the campaigns view model, made as the graph makes it (FeatureComponent
 * case 9), over the app's own client to the backend stand-in: the rules of joining (a valid plate,
 * consent, the limit) and an ignored join.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignJobsTest {
    private static final String PHONE = "5551112233";

    private AuthManager authManager;
    private CampaignsViewModel viewModel;
    private final List<Object> states = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // The property is set before AppComponent is built, so the client it makes points at the
        // started backend.
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = new AppComponent(new lu.a_2(RuntimeEnvironment.getApplication()));
        ApiService api = component.apiService.get();
        authManager = component.authManager.get();
        StartedApp.signIn(api, authManager, PHONE);
        // The login job makes the user a member once the profile is loaded.
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        viewModel = new CampaignsViewModel(
                new CategoriesUseCase(api, authManager),
                component.groupCampaignsUseCase.get(),
                component.rewardController.get(),
                component.campaignGrouping.get(),
                new IvrRequester(api, authManager, 1),
                new JoinUseCase(api));
        // Both subjects add to the same list, so await returns whichever state came last, whether
        // it is a campaigns state or a participate state.
        viewModel.campaignsSubject.subscribe(states::add);
        viewModel.participateSubject.subscribe(states::add);
    }

    @After
    public void stop() throws Exception {
        authManager.clear();
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void joiningWithThePlateNeedsAValidPlateAndConsentThenTheCampaignIsParticipated() {
        load();
        // Consent is null here, and the next call sends the plate "ABC"; each must end in Error
        // before a join with a full plate and consent is tried.
        assertTrue(participate("PLATE2", new CampaignsViewModel.JoinWithType.JoinWithPlate("34 ABC 123"), null)
                instanceof CampaignsViewModel.ParticipateState.Error);
        assertTrue(participate("PLATE2", new CampaignsViewModel.JoinWithType.JoinWithPlate("ABC"), true)
                instanceof CampaignsViewModel.ParticipateState.Error);

        Object joined = participate("PLATE2", new CampaignsViewModel.JoinWithType.JoinWithPlate("34 ABC 123"), true);
        assertTrue(joined instanceof CampaignsViewModel.ParticipateState.Success);
        assertTrue(((CampaignsViewModel.ParticipateState.Success) joined).participateResponse.getMessage().startsWith("You have joined"));

        // After the join, a fresh load lists the campaign under the isParticipated key as its only
        // entry.
        List<CampaignsResponse> participated = load().campaignsHashMap.get("isParticipated");
        assertEquals(1, participated.size());
        assertEquals("PLATE2", participated.get(0).getCode());
        // The limit is one participation.
        assertTrue(participate("PLATE2", new CampaignsViewModel.JoinWithType.JoinWithPlate("34 ABC 123"), true)
                instanceof CampaignsViewModel.ParticipateState.Error);
    }

    @Test
    public void anIgnoredJoinSendsNothing() {
        load();
        states.clear();
        viewModel.participateToCampaign("FUEL2X", CampaignsViewModel.JoinWithType.JoinWithIgnored.INSTANCE, null);
        // Twenty settle rounds of 25 ms give about 500 ms for any late state to show up before the
        // list is checked.
        for (int i = 0; i < 20; i++) {
            settle();
        }
        assertTrue(states.isEmpty());
        // A null list means no campaign was recorded as joined.
        assertNull(load().campaignsHashMap.get("isParticipated"));
    }

    private CampaignsViewModel.CampaignsData load() {
        states.clear();
        viewModel.loadCampaigns();
        Object state = await();
        assertTrue(String.valueOf(state), state instanceof CampaignsViewModel.CampaignsState.Success);
        return ((CampaignsViewModel.CampaignsState.Success) state).campaignsData;
    }

    private Object participate(String code, CampaignsViewModel.JoinWithType joinWithType, Boolean consent) {
        states.clear();
        viewModel.participateToCampaign(code, joinWithType, consent);
        return await();
    }

    private Object await() {
        // Polls for at most 200 rounds of 25 ms, about 5 seconds, then fails with "no state came".
        for (int i = 0; i < 200 && states.isEmpty(); i++) {
            settle();
        }
        assertFalse("no state came", states.isEmpty());
        return states.get(states.size() - 1);
    }

    private void settle() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The sleep gives background work time to finish; idling the main looper then runs
        // whatever was posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
