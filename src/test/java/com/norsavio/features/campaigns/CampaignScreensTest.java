/*
 * Exercises the campaign list, detail and join flow and the BriteTia landing, points, segment,
 * services, vehicle and campaign screens under Robolectric, as a signed-in member. Each test opens
 * a deep link, waits with settleUntil or await for the screen's data, taps through, and checks
 * visible texts or the backend's records. The private helpers read those records over the API and
 * turn any call failure into an AssertionError, which fails the test. tapTab finds a category tab
 * by its title in whichever of the two tab adapters the screen uses.
 */
package com.norsavio.features.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.CategoryTabAdapter;
import app.campaign3.CampaignAvailabilityStateHandler;
import britetia.BriteTiaCampaignViewModel;

import com.dratelix.data.model.BriteTiaCheckAvailabilityResponse;
import com.dratelix.data.model.CategoryResponse;
import com.google.gson.Gson;
import com.norsavio.R;
import com.norsavio.databinding.FragmentBriteTiaVehicleBinding;
import com.norsavio.features.StartedApp;
import com.norsavio.features.auth.presentation.agreement.AgreementFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointFragment;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;
import com.norsavio.features.campaigns.presentation.CampaignSuccessFragment;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaign and tier jobs from the start: MainActivity opens each screen by its link, as a
 * signed-in member, and the member taps on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignScreensTest extends StartedApp {
    @Before
    public void member() {
        signIn();
    }

    @Test
    public void theCampaignsScreenListsTheMembersCampaigns() {
        Activity activity = open("opet://campaigns");
        // The list loads asynchronously, and the first campaign's title marks that it has arrived.
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Double points on diesel"));
        assertTrue(texts.toString(), texts.contains("Free car wash with every full tank"));
    }

    /** A category tab lists its campaigns; a search keeps those that match, or says that none does. */
    @Test
    public void theCampaignsAreListedByTabAndFoundBySearch() {
        Activity activity = open("opet://campaigns");
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        // Picking the car wash tab must show the wash campaign and hide the fuel one.
        tapTab(activity.findViewById(R.id.rc_campaigns_tab), "Car wash");
        assertTrue(texts(activity).toString(), texts(activity).contains("Free car wash with every full tank"));
        assertFalse(texts(activity).contains("Double points on diesel"));

        tapTab(activity.findViewById(R.id.rc_campaigns_tab), "Fuel");
        // With the fuel tab selected, a matching query keeps the diesel campaign. A query that
        // matches nothing empties the list and shows the search message.
        type(activity, R.id.sliv_search, "diesel");
        assertTrue(texts(activity).toString(), texts(activity).contains("Double points on diesel"));
        type(activity, R.id.sliv_search, "coffee");
        assertFalse(texts(activity).contains("Double points on diesel"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Campaigns search"));
    }

    @Test
    public void aCampaignsDetailShowsIt() {
        // The trailing 1 is the campaign id carried by the link.
        Activity activity = open("opet://campaignDetail/1");
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Double points on diesel"));
    }

    /** Join: the plate campaign's sheet, its terms accepted, and the stand-in has the member in. */
    @Test
    public void joiningAPlateCampaignTakesItsTermsThenTheMemberIsIn() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("opet://campaignDetail/4");
        CampaignDetailsFragment detail = await(activity, CampaignDetailsFragment.class);
        // The join button is shown only after the detail has loaded, so the tap waits for it.
        settleUntil(() -> detail.getBinding().joinButton.isShown());
        tap(detail.getBinding().joinButton);
        // The first tap opens the participation sheet, and the sheet's own join button leads to
        // the terms.
        tap(detail.getBinding().participateCampaignBinding.obtnJoin);
        AgreementFragment terms = await(activity, AgreementFragment.class);
        tap(terms.getBinding().acceptButton);

        // Waits until the backend reports the member in campaign 4 before the success screen is
        // checked.
        settleUntil(() -> participated("4"));
        assertTrue(participated("4"));
        await(activity, CampaignSuccessFragment.class);
        assertTrue(texts(activity).toString(), texts(activity).contains("You have joined Plate bonus: 2 extra points a litre."));
    }

    /** Participated: the present icon of the list opens the campaigns the member has joined. */
    @Test
    public void theParticipatedListShowsTheJoinedCampaign() throws Exception {
        // Joins the plate campaign directly through the API, so the participated list should hold
        // exactly this one campaign.
        call("POST", "api/campaigns/participate", "{\"campaignCode\":\"PLATE2\",\"plate\":\"34ABC123\",\"saveRequestData\":true}");
        FragmentActivity activity = (FragmentActivity) open("opet://campaigns");
        CampaignsFragment campaigns = await(activity, CampaignsFragment.class);
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        // A tap before the header's secondary view gets its listener would do nothing, so the test
        // waits for the listener.
        settleUntil(() -> campaigns.getBinding().headerBar.findViewById(R.id.view_secondary).hasOnClickListeners());
        tap(campaigns.getBinding().headerBar.findViewById(R.id.view_secondary));

        RecyclerView joined = await(activity, CampaignsParticipatedFragment.class).getBinding().rcCampaigns;
        settleUntil(() -> texts(activity).contains("Plate bonus: 2 extra points a litre"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Plate bonus: 2 extra points a litre"));
        // Checks the adapter's count as well as the text, so a duplicated entry would fail the
        // test.
        assertEquals(1, joined.getAdapter().getItemCount());
    }

    @Test
    public void theTierLandingShowsTheSegmentOfThePoints() {
        Activity activity = open("opet://briteTiaLanding");
        // The segment range is matched by prefix, since the shown text goes on after "1000-4999".
        settleUntil(() -> texts(activity).stream().anyMatch(text -> text.startsWith("1000-4999")));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("1000-4999")));
    }

    /** Points: the landing's point button opens the member's points by where they were earned. */
    @Test
    public void thePointsShowWhereTheyWereEarned() {
        FragmentActivity activity = (FragmentActivity) open("opet://briteTiaLanding");
        BriteTiaLandingFragment landing = await(activity, BriteTiaLandingFragment.class);
        settleUntil(() -> texts(activity).stream().anyMatch(text -> text.startsWith("1000-4999")));
        tap(landing.getBinding().pointButton);

        await(activity, BriteTiaPointFragment.class);
        // The group's total, and under it the entry the points came with.
        settleUntil(() -> Collections.frequency(texts(activity), "Fuel purchases") == 2);
        assertEquals(texts(activity).toString(), 2, Collections.frequency(texts(activity), "Fuel purchases"));
    }

    /** Segment: the landing's segment button opens the privileges of the member's segment. */
    @Test
    public void theSegmentShowsThePrivilegesOfTheMembersSegment() {
        FragmentActivity activity = (FragmentActivity) open("opet://briteTiaLanding");
        BriteTiaLandingFragment landing = await(activity, BriteTiaLandingFragment.class);
        settleUntil(() -> texts(activity).stream().anyMatch(text -> text.startsWith("1000-4999")));
        tap(landing.getBinding().segmentButton);

        await(activity, BriteTiaSegmentFragment.class);
        settleUntil(() -> texts(activity).contains("Ultra fuel discount"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Ultra fuel discount"));
    }

    @Test
    public void theServicesAreListed() {
        Activity activity = open("opet://briteTiaServices");
        settleUntil(() -> texts(activity).contains("Roadside assistance"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Tyre hotel"));
    }

    /** Vehicle: the member's car is shown, filled in, approved and saved on the stand-in. */
    @Test
    public void theVehicleIsSavedFromItsScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("opet://briteTiaVehicle");
        FragmentBriteTiaVehicleBinding screen = await(activity, BriteTiaVehicleFragment.class).getBinding();
        // Waits for three brands and the saved plate, so the edits below are made only after the
        // form has loaded.
        settleUntil(() -> screen.brandPicker.items.size() == 3 && "34ABC123".contentEquals(screen.plateInput.getText()));
        assertEquals("34ABC123", screen.plateInput.getText().toString());

        screen.brandPicker.setSelectedItem("Fiat");
        screen.modelPicker.setSelectedItem("Egea");
        screen.yearInput.setText("2020");
        screen.usageTypePicker.setSelectedItem("Special");
        tap(screen.conditionsList.findViewById(R.id.opet_check_box));
        tap(screen.obtnContinue);

        // Saving is asynchronous, so the backend's vehicle record is polled until it holds the new
        // model, and its JSON is then checked for both fields.
        settleUntil(() -> vehicle().contains("Egea"));
        assertTrue(vehicle(), vehicle().contains("\"brand\":\"Fiat\""));
        assertTrue(vehicle(), vehicle().contains("\"model\":\"Egea\""));
    }

    /** Tier campaigns: the first tab lists the member's, the next the vehicle's, the last the offers with what is left. */
    @Test
    public void theTierCampaignsAreListedByTab() {
        Activity activity = open("opet://briteTiaCampaigns");
        settleUntil(() -> texts(activity).contains("Tier bonus: 500 extra points"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Tier bonus: 500 extra points"));

        // Tabs are found by title through tapTab, not by position.
        tapTab(activity.findViewById(R.id.rc_campaigns_tab), "Campaigns special for vehicle");
        assertTrue(texts(activity).toString(), texts(activity).contains("Free tyre check for your car"));
        tapTab(activity.findViewById(R.id.rc_campaigns_tab), "Create your campaign");
        // Waiting for "3 of 3 left" makes sure the own-campaign offers have loaded before they are
        // checked.
        settleUntil(() -> texts(activity).contains("3 of 3 left"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Fuel discount: spend 100 TL, earn 5"));
    }

    /** Tier campaigns load even when the availability answer leaves out the own-campaign flag. */
    @Test
    public void theTierCampaignsLoadWhenTheAvailabilityHasNoFlag() {
        FragmentActivity activity = (FragmentActivity) open("opet://briteTiaCampaigns");
        BriteTiaCampaignsFragment screen = await(activity, BriteTiaCampaignsFragment.class);
        settleUntil(() -> texts(activity).contains("Tier bonus: 500 extra points"));
        // Collects each campaigns result emitted after this subscription, which is made once the
        // first load has shown.
        List<Object> loads = new ArrayList<>();
        screen.getViewModel().getBriteTiaCampaignsSubject().subscribe(loads::add);
        // The availability answer is parsed from JSON that lacks the own-campaign flag, so Gson
        // leaves that field at its default. The handler must still start a campaigns load that
        // succeeds.
        new CampaignAvailabilityStateHandler(screen).invoke(new BriteTiaCampaignViewModel.CheckAvailabilityResult.Success(
                new Gson().fromJson("{\"participantCount\":3,\"maxParticipants\":3}", BriteTiaCheckAvailabilityResponse.class)));
        settleUntil(() -> !loads.isEmpty());
        assertTrue(String.valueOf(loads), !loads.isEmpty() && loads.get(0) instanceof BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Success);
    }

    /** Tier campaigns: the detail's join button gives the campaign's bonus points. */
    @Test
    public void joiningATierCampaignAddsItsBonus() throws Exception {
        // Points are read before the detail opens, so the bonus can be checked as a difference.
        double before = points();
        Activity activity = open("opet://briteTiaCampaignDetail/11");
        settleUntil(() -> activity.findViewById(R.id.obtn_join) != null && activity.findViewById(R.id.obtn_join).isShown());
        tap(activity.findViewById(R.id.obtn_join));

        // Waits until the balance has grown by exactly 500, the amount the assertion expects from
        // the join.
        settleUntil(() -> points() == before + 500);
        assertEquals(before + 500, points(), 0.001);
    }

    /** Own campaign: product, type and price picked, joined, and no longer offered. */
    @Test
    public void anOwnCampaignIsCreatedFromThePickedOffer() throws Exception {
        Activity activity = open("opet://briteTiaCreateYourCampaign");
        settleUntil(() -> texts(activity).contains("Market"));
        // With nothing picked, joining creates nothing.
        tap(activity.findViewById(R.id.obtn_join));
        // offers reads the backend, so this checks that the empty join left all four offers there.
        assertEquals(4, offers());
        // Product, type and price are picked by their shown texts. The join must then take one
        // offer away, leaving three.
        tapText(activity, "Fuel");
        tapText(activity, "Discount");
        tapText(activity, "100");
        tap(activity.findViewById(R.id.obtn_join));

        settleUntil(() -> offers() == 3);
        assertEquals(3, offers());
    }

    /** Taps the category tab with the title, scrolled into view. */
    private static void tapTab(RecyclerView tabs, String title) {
        // The two screens use different adapter classes: one keeps its tabs in categories, the
        // other in items. The list is taken from whichever is present, and any other adapter type
        // fails the cast.
        List<CategoryResponse> categories = tabs.getAdapter() instanceof CategoryTabAdapter
                ? ((CategoryTabAdapter) tabs.getAdapter()).categories : ((category.CategoryTabAdapter) tabs.getAdapter()).items;
        // indexOf gives -1 for a missing title, which leaves no view holder, so the tap ends in a
        // NullPointerException.
        int position = categories.stream().map(CategoryResponse::getTitle).collect(Collectors.toList()).indexOf(title);
        // A view holder exists only for a laid-out position, so the tab is scrolled into view and
        // layout is settled before the lookup.
        tabs.scrollToPosition(position);
        settle();
        tap(tabs.findViewHolderForAdapterPosition(position).itemView);
    }

    private boolean participated(String id) {
        try {
            // Matches the raw body for the flag instead of parsing it, so any other spacing of the
            // key would read as not participated.
            return call("GET", "api/campaigns/" + id, null).contains("\"isParticipated\":true");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String vehicle() {
        try {
            // Returns the raw JSON of the member's vehicle for the substring checks.
            return call("GET", "api/britetia/me/vehicle", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private double points() {
        try {
            String body = call("GET", "api/britetia/me", null);
            // The lazy prefix keeps the number after the first "point" key, and (?s) lets the
            // match cross line breaks. E.g. {"name":"A","point":1200.5} gives 1200.5. Without such
            // a key the whole body is left, and parseDouble throws, which fails the test.
            return Double.parseDouble(body.replaceAll("(?s).*?\"point\":([0-9.]+).*", "$1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int offers() {
        try {
            // Counts offers by their "id" keys: four ids split the body into five pieces, giving
            // 4. Nested objects with an id key would be counted too.
            return call("GET", "api/createowncampaigns", null).split("\"id\":").length - 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
