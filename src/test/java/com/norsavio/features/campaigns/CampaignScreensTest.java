package com.norsavio.features.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.databinding.FragmentBriteTiaVehicleBinding;
import com.norsavio.features.StartedApp;
import com.norsavio.features.auth.presentation.agreement.AgreementFragment;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;
import com.norsavio.features.britetia.point.presentation.BriteTiaPointFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;
import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

import java.util.Collections;
import java.util.List;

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
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Double points on diesel"));
        assertTrue(texts.toString(), texts.contains("Free car wash with every full tank"));
    }

    @Test
    public void aCampaignsDetailShowsIt() {
        Activity activity = open("opet://campaignDetail/1");
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Double points on diesel"));
    }

    /** Join: the plate campaign's sheet, its terms accepted, and the stand-in has the member in. */
    @Test
    public void joiningAPlateCampaignTakesItsTermsThenTheMemberIsIn() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("opet://campaignDetail/4");
        CampaignDetailsFragment detail = await(activity, CampaignDetailsFragment.class);
        settleUntil(() -> detail.getBinding().joinButton.isShown());
        tap(detail.getBinding().joinButton);
        tap(detail.getBinding().participateCampaignBinding.obtnJoin);
        AgreementFragment terms = await(activity, AgreementFragment.class);
        tap(terms.getBinding().acceptButton);

        settleUntil(() -> participated("4"));
        assertTrue(participated("4"));
    }

    /** Participated: the present icon of the list opens the campaigns the member has joined. */
    @Test
    public void theParticipatedListShowsTheJoinedCampaign() throws Exception {
        call("POST", "api/campaigns/participate", "{\"campaignCode\":\"PLATE2\",\"plate\":\"34ABC123\",\"saveRequestData\":true}");
        FragmentActivity activity = (FragmentActivity) open("opet://campaigns");
        CampaignsFragment campaigns = await(activity, CampaignsFragment.class);
        settleUntil(() -> texts(activity).contains("Double points on diesel"));
        // The header turns the member's on the role's news, which an open screen hears (the
        // member signs in on it): then its present icon opens the joined campaigns.
        signIn();
        settleUntil(() -> campaigns.getBinding().headerBar.findViewById(R.id.view_secondary).hasOnClickListeners());
        tap(campaigns.getBinding().headerBar.findViewById(R.id.view_secondary));

        RecyclerView joined = await(activity, CampaignsParticipatedFragment.class).getBinding().rcCampaigns;
        settleUntil(() -> texts(activity).contains("Plate bonus: 2 extra points a litre"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Plate bonus: 2 extra points a litre"));
        assertEquals(1, joined.getAdapter().getItemCount());
    }

    @Test
    public void theTierLandingShowsTheSegmentOfThePoints() {
        Activity activity = open("opet://briteTiaLanding");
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

    /** Vehicle: the member's car is shown, filled in, approved and saved on the stand-in. */
    @Test
    public void theVehicleIsSavedFromItsScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("opet://briteTiaVehicle");
        FragmentBriteTiaVehicleBinding screen = await(activity, BriteTiaVehicleFragment.class).getBinding();
        settleUntil(() -> screen.brandPicker.items.size() == 3 && "34ABC123".contentEquals(screen.plateInput.getText()));
        assertEquals("34ABC123", screen.plateInput.getText().toString());

        screen.brandPicker.setSelectedItem("Fiat");
        screen.modelPicker.setSelectedItem("Egea");
        screen.yearInput.setText("2020");
        screen.usageTypePicker.setSelectedItem("Special");
        tap(screen.conditionsList.findViewById(R.id.opet_check_box));
        tap(screen.obtnContinue);

        settleUntil(() -> vehicle().contains("Egea"));
        assertTrue(vehicle(), vehicle().contains("\"brand\":\"Fiat\""));
        assertTrue(vehicle(), vehicle().contains("\"model\":\"Egea\""));
    }

    /** Tier campaigns: the detail's join button gives the campaign's bonus points. */
    @Test
    public void joiningATierCampaignAddsItsBonus() throws Exception {
        double before = points();
        Activity activity = open("opet://briteTiaCampaignDetail/11");
        settleUntil(() -> activity.findViewById(R.id.obtn_join) != null && activity.findViewById(R.id.obtn_join).isShown());
        tap(activity.findViewById(R.id.obtn_join));

        settleUntil(() -> points() == before + 500);
        assertEquals(before + 500, points(), 0.001);
    }

    /** Own campaign: product, type and price picked, joined, and no longer offered. */
    @Test
    public void anOwnCampaignIsCreatedFromThePickedOffer() throws Exception {
        Activity activity = open("opet://briteTiaCreateYourCampaign");
        settleUntil(() -> texts(activity).contains("Market"));
        tapText(activity, "Fuel");
        tapText(activity, "Discount");
        tapText(activity, "100");
        tap(activity.findViewById(R.id.obtn_join));

        settleUntil(() -> offers() == 3);
        assertEquals(3, offers());
    }

    private boolean participated(String id) {
        try {
            return call("GET", "api/campaigns/" + id, null).contains("\"isParticipated\":true");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String vehicle() {
        try {
            return call("GET", "api/britetia/me/vehicle", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private double points() {
        try {
            String body = call("GET", "api/britetia/me", null);
            return Double.parseDouble(body.replaceAll("(?s).*?\"point\":([0-9.]+).*", "$1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int offers() {
        try {
            return call("GET", "api/createowncampaigns", null).split("\"id\":").length - 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
