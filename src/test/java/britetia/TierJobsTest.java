/*
 * Drives the loyalty tier view models against a Backend started fresh for each test, with the
 * app's own AppComponent supplying the ApiService and AuthManager and one phone number signed in
 * before each test. Each test builds a view model straight from use cases over that api and
 * session, triggers a load or an action, and reads the outcome from a subject it subscribed to or
 * from a LiveData. The calls run on the io scheduler, so the two await helpers poll, sleeping and
 * draining the main looper until a value appears. Because await returns as soon as anything is
 * there, a test clears the list or nulls the LiveData before repeating an action, so that it reads
 * the new outcome and not the old one.
 */
package britetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import api.ApiService;
import app.britetia.campaign.CampaignsErrorHandler;
import app.britetia.campaign.CampaignsResponseHandler;
import app.britetia.campaign.CreateYourCampaignViewModel;
import app.campaign.BriteTiaCampaignUseCase;
import app.campaign.PrimaryServiceUseCase;
import app.campaign.SecondaryServiceUseCase;
import app.campaign.ServiceAuthUseCase;
import app.campaign.ServiceUseCase;
import app.campaign.TypedServiceUseCase;
import app.core.AppComponent;
import app.remote.IvrRequester;
import app.remote.TypedServiceRequester;
import app.taldetec.orders.ServicePagingSource;
import app.evroren.RxSubscribers;
import auth.AuthManager;
import backend.Backend;
import campaign.CampaignListUseCase;
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.dratelix.data.model.BriteTiaVehicleRequest;
import com.dratelix.data.model.BriteTiaVehicleResponse;
import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.features.StartedApp;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.RxUtils;
import vehicle.viewmodel.BriteTiaVehicleViewModel;
import zaldanor.BriteTiaSource;
import zaldanor.BriteTiaVehicle;

/**
 * The loyalty tier jobs through their view models, made as the graph makes them (FeatureComponent
 * cases 49 to 51 and 57), over the app's own client to the backend stand-in: the rules behind the
 * tier screens (a tier campaign joined once, the tier campaigns by tab, an own campaign created
 * once, the vehicle saved only when valid and approved).
 */
@RunWith(RobolectricTestRunner.class)
public class TierJobsTest {
    /**
     * The number StartedApp.signIn signs in with before every test.
     */
    private static final String PHONE = "5551112233";

    private ApiService api;
    private AuthManager authManager;

    @Before
    public void start() throws Exception {
        // The URL from Backend.start() is set as a property before AppComponent is created; stop
        // clears it again after the Backend stops.
        System.setProperty("opet.api.url", Backend.start());
        AppComponent component = new AppComponent(new lu.a_2(RuntimeEnvironment.getApplication()));
        api = component.apiService.get();
        authManager = component.authManager.get();
        // Signing in before every test gives the joins, offers and vehicle calls the session in
        // authManager that they pass along.
        StartedApp.signIn(api, authManager, PHONE);
    }

    @After
    public void stop() throws Exception {
        // Teardown runs in reverse order of start: the session is cleared first, then the Backend
        // is stopped, then the URL property is removed.
        authManager.clear();
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    /** A tier campaign is joined once (its bonus on joining: CampaignScreensTest). */
    @Test
    public void aTierCampaignIsJoinedOnlyOnce() {
        BriteTiaCampaignViewModel campaigns = campaignsViewModel();
        List<Object> joins = new ArrayList<>();
        // Subscribed before the first join so that its result is caught in joins.
        campaigns.getJoinCampaignSubject().subscribe(joins::add);
        join(campaigns, 11);
        assertTrue(String.valueOf(joins), await(joins) instanceof BriteTiaCampaignViewModel.JoinCampaignResult.Success);
        // Without clearing, await would return at once with the first Success, because it waits
        // only while the list is empty.
        joins.clear();
        join(campaigns, 11);
        assertTrue(await(joins) instanceof BriteTiaCampaignViewModel.JoinCampaignResult.Error);
    }

    @Test
    public void tierCampaignsComeWithTheirTabs() {
        BriteTiaCampaignViewModel viewModel = campaignsViewModel();
        List<Object> results = new ArrayList<>();
        viewModel.getBriteTiaCampaignsSubject().subscribe(results::add);

        viewModel.loadBriteTiaCampaigns();
        Object result = await(results);

        assertTrue(String.valueOf(result), result instanceof BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Success);
        List<String> tabs = new ArrayList<>();
        for (BriteTiaCustomerCampaignResponse campaign : ((BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Success) result).briteTiaCampaigns) {
            tabs.add(campaign.getCategoryKey());
        }
        assertTrue(tabs.contains("Me"));
        assertTrue(tabs.contains("Vehicle"));
    }

    /**
     * Builds the view model from the same api and authManager as every other test, so all calls
     * share the signed-in session.
     */
    private BriteTiaCampaignViewModel campaignsViewModel() {
        return new BriteTiaCampaignViewModel(
                new IvrRequester(api, authManager, 1),
                new CampaignListUseCase(api, authManager),
                new SecondaryServiceUseCase(api),
                new TypedServiceUseCase(api, authManager, 0),
                new BriteTiaCampaignUseCase(api, authManager),
                new ServiceUseCase(api),
                new PrimaryServiceUseCase(api),
                new ServiceAuthUseCase(api, authManager));
    }

    /** Joins a tier campaign as its detail screen's join button does. */
    private static void join(BriteTiaCampaignViewModel viewModel, int campaignId) {
        // Takes the view model's own joinCampaignUseCase and wires its request the way the screen
        // does. The request runs on io and is wrapped by withAuth with the use case's authManager,
        // then bound to the view model's lifecycle. The failure and success handlers are both
        // given the view model, and the test relies on them to emit into getJoinCampaignSubject.
        ServiceAuthUseCase useCase = viewModel.joinCampaignUseCase;
        RxSubscribers.subscribeBy(viewModel.bindLifecycle(network.RxUtils.withAuth(
                        useCase.opetService.joinBriteTiaCampaign(campaignId).subscribeOn(Schedulers.io()), useCase.authManager), Schedulers.io()),
                new JoinFailureHandler(viewModel), new JoinSuccessHandler(viewModel));
    }

    @Test
    public void anOwnCampaignIsCreatedFromTheOffersOnlyOnce() {
        // Built with the offers list use case and a paging source over the same api and session.
        CreateYourCampaignViewModel viewModel = new CreateYourCampaignViewModel(
                new CampaignListUseCase(api, authManager), new ServicePagingSource(api, authManager, 0));
        // Four offers before anything is created; the first one's id is the one created twice
        // below.
        List<CreateYourCampaignResponse> offers = offers(viewModel);
        assertEquals(4, offers.size());
        int id = offers.get(0).getId();

        viewModel.joinCampaign(id);
        assertTrue(await(viewModel.getJoinLiveData()) instanceof CreateYourCampaignViewModel.JoinState.Success);
        // The created campaign is no longer offered, and it cannot be created twice.
        assertEquals(3, offers(viewModel).size());
        // Cleared so that await waits for the second join's state instead of returning the first
        // Success.
        viewModel.getJoinLiveData().setValue(null);
        viewModel.joinCampaign(id);
        assertTrue(await(viewModel.getJoinLiveData()) instanceof CreateYourCampaignViewModel.JoinState.Error);
    }

    /** Loads the offers as the own campaign screen does when it opens. */
    private List<CreateYourCampaignResponse> offers(CreateYourCampaignViewModel viewModel) {
        // Nulling the state first makes each call wait for a fresh list. Without it, the second
        // call would return the stale Success with four offers instead of three.
        viewModel.getCampaignsLiveData().setValue(null);
        // Runs execute with Params(false) on io through the view model's withScheduler. The
        // response and error handlers write the resulting state into getCampaignsLiveData, which
        // await then reads.
        viewModel.withScheduler(viewModel.repository.execute(new CampaignListUseCase.Params(false)), Schedulers.io())
                .subscribe(response -> new CampaignsResponseHandler(viewModel).invoke(response),
                        error -> new CampaignsErrorHandler(viewModel).invoke(error));
        Object state = await(viewModel.getCampaignsLiveData());
        assertTrue(String.valueOf(state), state instanceof CreateYourCampaignViewModel.CampaignsState.Success);
        return ((CreateYourCampaignViewModel.CampaignsState.Success) state).campaigns;
    }

    @Test
    public void theVehicleIsShownWithTheBrandsAndSavedOnlyWhenValidAndApproved() {
        BriteTiaVehicleViewModel viewModel = new BriteTiaVehicleViewModel(
                new TypedServiceRequester(api, authManager, 1),
                new BriteTiaSource(api, authManager, 0),
                new BriteTiaVehicle(api, authManager));

        // One fetch fills both the vehicle and the brand LiveData. The vehicle state is only
        // awaited here; the brands must be a Success holding three brands.
        viewModel.fetchVehicle();
        await(viewModel.getVehicleLiveData());
        Object brands = await(viewModel.getBrandLiveData());
        assertTrue(String.valueOf(brands), brands instanceof BriteTiaVehicleViewModel.BrandState.BrandStateSuccess);
        assertEquals(3, ((BriteTiaVehicleViewModel.BrandState.BrandStateSuccess) brands).brands.size());

        // An unknown model and a missing approval are refused; nothing is saved.
        viewModel.sendVehicle(new BriteTiaVehicleRequest("34 ABC 123", "Fiat", "Clio", "2020", "Private", null, null, null, true));
        assertTrue(await(viewModel.getSendVehicleLiveData()) instanceof BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateError);
        // Each send is preceded by nulling the send state, so await reads this send's outcome, not
        // the previous Error.
        viewModel.getSendVehicleLiveData().setValue(null);
        viewModel.sendVehicle(new BriteTiaVehicleRequest("34 ABC 123", "Fiat", "Egea", "2020", "Private", null, null, null, false));
        assertTrue(await(viewModel.getSendVehicleLiveData()) instanceof BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateError);

        viewModel.getSendVehicleLiveData().setValue(null);
        viewModel.sendVehicle(new BriteTiaVehicleRequest("34 ABC 123", "Fiat", "Egea", "2020", "Private", "2027-05-01", null, null, true));
        assertTrue(await(viewModel.getSendVehicleLiveData()) instanceof BriteTiaVehicleViewModel.SendVehicleState.SendVehicleStateSuccess);

        // Nulled so the second fetch's state is read, not the one from the first fetch before the
        // save.
        viewModel.getVehicleLiveData().setValue(null);
        viewModel.fetchVehicle();
        Object vehicle = await(viewModel.getVehicleLiveData());
        assertTrue(String.valueOf(vehicle), vehicle instanceof BriteTiaVehicleViewModel.VehicleState.VehicleStateSuccess);
        BriteTiaVehicleResponse saved = ((BriteTiaVehicleViewModel.VehicleState.VehicleStateSuccess) vehicle).vehicleResponse;
        // The plate is sent as "34 ABC 123" and read back as "34ABC123", with its spaces removed.
        assertEquals("34ABC123", saved.getPlate());
        assertEquals("Egea", saved.getModel());
        assertEquals("2027-05-01", saved.getPrivateInsuranceEnd());
    }

    /**
     * Polls up to 200 rounds of settle, at least 25 ms each, so about five seconds or more. It
     * stops at the first non-null value and fails the test if none comes.
     */
    private static <T> T await(LiveData<T> liveData) {
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            settle();
        }
        assertFalse("no state came", liveData.getValue() == null);
        return liveData.getValue();
    }

    /**
     * Same polling as the LiveData form, but returns the last element, the newest result.
     */
    private static Object await(List<Object> results) {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            settle();
        }
        assertFalse("no result came", results.isEmpty());
        return results.get(results.size() - 1);
    }

    /**
     * The sleep gives io-thread work time to finish and post back. Idling the main looper then
     * runs what was queued there.
     */
    private static void settle() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting the polling carry on.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
