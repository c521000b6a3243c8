package com.norsavio.features.bramevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import backend.WashApi;

import com.norsavio.R;
import com.norsavio.features.StartedApp;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The car wash jobs from the start: MainActivity opens each screen by its deep link, against the
 * backend stand-in, as a signed-in member with a saved card.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashJobsTest extends StartedApp {
    @Before
    public void signInWithCard() throws Exception {
        signIn();
        String token = new JSONObject(call("POST", "api/wallet/generatetoken", "{}")).getString("token");
        call("POST", "api/wallet/cards", "{\"firstDigits\":\"540061\",\"lastDigits\":\"4242\",\"token\":\"" + token + "\"}");
    }

    @Test
    public void buyingWashProductsAtAStationOpensTheirSummary() throws Exception {
        Activity activity = open("opet://bramevanProductList/101");
        assertTrue(texts(activity).contains("Outside wash"));

        tap(activity.findViewById(R.id.img_add));
        tap(activity.findViewById(R.id.obtn_continue));

        assertTrue(texts(activity).contains("150,00 points"));
    }

    @Test
    public void buyingPointsOpensTheirSummary() throws Exception {
        Activity activity = open("opet://bramevanPointList");
        View firstPoint = ((ViewGroup) activity.findViewById(R.id.rv_points)).getChildAt(0);

        tap(firstPoint);
        tap(activity.findViewById(R.id.obtn_continue));

        assertTrue(texts(activity).contains("100,00 points"));
    }

    @Test
    public void aBoughtPackageIsListedAndCanBeCancelledWhileUnused() throws Exception {
        buy("{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}");
        Activity activity = open("opet://bramevanProductPackageList");
        assertTrue(texts(activity).contains("Outside wash 5 pack"));

        tap(activity.findViewById(R.id.obtn_cancel));
        tapDialogButton(android.R.id.button1);

        assertEquals(0, new JSONObject(call("GET", "api/solratia/product/usage", null)).getJSONArray("packagesUsages").length());
    }

    @Test
    public void pastTransactionsListThePaidPurchase() throws Exception {
        buy("{\"products\":[{\"code\":\"P200\",\"quantity\":1}]}");

        Activity activity = open("opet://bramevanPastTransactions");

        assertTrue(texts(activity).contains("SolraTiaPackage"));
        assertFalse(texts(activity).contains("Past transactions payment canceled"));
    }

    /** A wash used at a station is listed under the past transactions' usage tab. */
    @Test
    public void aWashUsedAtTheStationIsListedUnderUsages() throws Exception {
        String taniTrx = buy("{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}");
        WashApi.useCode(Backend.state(), new JSONObject(call("GET", "api/solratia/product/usage/package/" + taniTrx, null))
                .getJSONArray("packages").getJSONObject(0).getJSONArray("unusedUniqueCodes").getString(0), "101");
        Activity activity = open("opet://bramevanPastTransactions");

        tap(activity.findViewById(R.id.rb_usage_transaction));

        assertTrue(texts(activity).contains("Cankaya Station"));
    }

    /** The car wash home (the menu's link) leads to the wash packages; one picked opens its summary. */
    @Test
    public void aPackagePickedFromTheCarWashHomeOpensItsSummary() {
        Activity activity = open("opet://bramevanLanding");
        tap(activity.findViewById(R.id.view_car_wash_purchase));
        assertTrue(texts(activity).contains("Outside wash 5 pack"));

        tap(activity.findViewById(R.id.img_add));
        tap(activity.findViewById(R.id.obtn_continue_packed));

        BrameVanPurchaseSummaryFragment summary = await((FragmentActivity) activity, BrameVanPurchaseSummaryFragment.class);
        assertEquals("600,00 points", summary.getBinding().price.getText().toString());
    }

    /** A bought package shows its code; once the station uses a wash, coming back shows the usage. */
    @Test
    public void aPackageCodeUsedAtTheStationShowsItsUsage() throws Exception {
        String taniTrx = buy("{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}");
        JSONObject bought = new JSONObject(call("GET", "api/solratia/product/usage/package/" + taniTrx, null))
                .getJSONArray("packages").getJSONObject(0);
        Activity activity = open("opet://bramevanProductPackageList");

        tap(activity.findViewById(R.id.obtn_qr));
        assertTrue(texts(activity).contains(bought.getString("pin").replaceFirst("(\\d{2})(\\d{4})(\\d{2})", "$1 $2 $3")));

        WashApi.useCode(Backend.state(), bought.getJSONArray("unusedUniqueCodes").getString(0), "101");
        leaveAndComeBack();

        BrameVanUsageSuccessFragment usage = await((FragmentActivity) activity, BrameVanUsageSuccessFragment.class);
        assertEquals("Cankaya Station", ((TextView) usage.requireView().findViewById(R.id.tv_station_name)).getText().toString());
    }

    /** Starts and pays a purchase through the stand-in; returns its usage transaction code. */
    private String buy(String body) throws Exception {
        String trx = new JSONObject(call("POST", "api/solratia/product/payment/init", body)).getString("trx");
        call("POST", "api/solratia/product/payment/" + trx + "/complete", "{\"referenceNo\":\"" + trx + "\"}");
        return "T" + trx.substring(1);
    }
}
