/*
 * Drives the car wash purchase, package, QR and past-transaction screens end to end under
 * Robolectric. Each test signs in, may save a card through the backend's wallet API, opens a
 * screen by its deep link and taps through it. It then checks visible texts, fragment bindings or
 * the backend's own records. Purchases the screens would make are set up with buy, which starts
 * and completes a payment over the API and returns the usage transaction code that the usage
 * endpoints and the QR list take. Payment is exercised up to the card step, where payRefused
 * expects the error text.
 */
package com.norsavio.features.bramevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.WashApi;

import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.StartedApp;
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrDetailFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment;
import com.norsavio.features.bramevan.qr.presentation.QrListDestination;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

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
    /**
     * Runs before every test, so each one starts signed in. The card is added per test by withCard
     * because two tests need an empty wallet.
     */
    @Before
    public void member() {
        signIn();
    }

    /** The member saves a card to the wallet. */
    private void withCard() throws Exception {
        // The wallet wants a token from generatetoken before a card can be saved, and the card
        // request then carries that token with the card digits.
        String token = new JSONObject(call("POST", "api/wallet/generatetoken", "{}")).getString("token");
        call("POST", "api/wallet/cards", "{\"firstDigits\":\"540061\",\"lastDigits\":\"4242\",\"token\":\"" + token + "\"}");
    }

    @Test
    public void buyingWashProductsAtAStationOpensTheirSummary() throws Exception {
        withCard();
        // The same "101" is later passed to WashApi.useCode in the usage tests, whose screens then
        // show Cankaya Station.
        Activity activity = open("opet://bramevanProductList/101");
        assertTrue(texts(activity).contains("Outside wash"));

        // One tap on the add icon puts a single product in the basket, and the summary's 150,00
        // total is checked for that one item.
        tap(activity.findViewById(R.id.img_add));
        tap(activity.findViewById(R.id.obtn_continue));

        assertTrue(texts(activity).contains("150,00 points"));
    }

    @Test
    public void buyingPointsOpensTheirSummary() throws Exception {
        withCard();
        Activity activity = open("opet://bramevanPointList");
        // getChildAt(0) is the first laid-out row of the recycler, so the point list must have
        // bound by this point.
        View firstPoint = ((ViewGroup) activity.findViewById(R.id.rv_points)).getChildAt(0);

        tap(firstPoint);
        tap(activity.findViewById(R.id.obtn_continue));

        assertTrue(texts(activity).contains("100,00 points"));
        // Goes on from the summary to the card step and expects the refusal there.
        payRefused((FragmentActivity) activity);
    }

    /** No card in the wallet: Continue on a point product says so. */
    @Test
    public void buyingPointsWithoutACardAsksForOne() {
        // There is no withCard here, so the wallet is empty and Continue must end in the
        // missing-card message.
        Activity activity = open("opet://bramevanPointList");
        tap(((ViewGroup) activity.findViewById(R.id.rv_points)).getChildAt(0));
        tap(activity.findViewById(R.id.obtn_continue));

        // The full text list is the assertion message, so a failure shows what the screen held
        // instead.
        assertTrue(texts(activity).toString(), texts(activity).contains("Order card not found error"));
    }

    /** No card in the wallet: Continue on a package says so. */
    @Test
    public void buyingAPackageWithoutACardAsksForOne() {
        Activity activity = open("opet://bramevanLanding");
        // The landing's purchase view leads to the package list, whose continue button is the
        // packed one.
        tap(activity.findViewById(R.id.view_car_wash_purchase));
        tap(activity.findViewById(R.id.img_add));
        tap(activity.findViewById(R.id.obtn_continue_packed));

        assertTrue(texts(activity).toString(), texts(activity).contains("Order card not found error"));
    }

    @Test
    public void aBoughtPackageIsListedAndCanBeCancelledWhileUnused() throws Exception {
        withCard();
        // Buys one P100 package over the API so the package list has an unused package to cancel.
        buy("{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}");
        Activity activity = open("opet://bramevanProductPackageList");
        assertTrue(texts(activity).contains("Outside wash 5 pack"));

        tap(activity.findViewById(R.id.obtn_cancel));
        // android.R.id.button1 is the positive button of the confirmation dialog.
        tapDialogButton(android.R.id.button1);

        // Checks the backend rather than the screen: after the cancel, the member has no package
        // usages left.
        assertEquals(0, new JSONObject(call("GET", "api/solratia/product/usage", null)).getJSONArray("packagesUsages").length());
    }

    @Test
    public void pastTransactionsListThePaidPurchase() throws Exception {
        withCard();
        // P200 is bought and paid here, so the list should show it as a paid purchase and not as a
        // cancelled payment.
        buy("{\"products\":[{\"code\":\"P200\",\"quantity\":1}]}");

        Activity activity = open("opet://bramevanPastTransactions");

        assertTrue(texts(activity).contains("SolraTiaPackage"));
        assertFalse(texts(activity).contains("Past transactions payment canceled"));
    }

    /** A wash used at a station is listed under the past transactions' usage tab. */
    @Test
    public void aWashUsedAtTheStationIsListedUnderUsages() throws Exception {
        withCard();
        String taniTrx = buy("{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}");
        // Reads the first unused code of the bought package and marks it used at "101" directly in
        // the backend state, as a station would.
        WashApi.useCode(Backend.state(), new JSONObject(call("GET", "api/solratia/product/usage/package/" + taniTrx, null))
                .getJSONArray("packages").getJSONObject(0).getJSONArray("unusedUniqueCodes").getString(0), "101");
        Activity activity = open("opet://bramevanPastTransactions");

        // Usages sit behind their own radio tab, and the station name appears only after switching
        // to it.
        tap(activity.findViewById(R.id.rb_usage_transaction));

        assertTrue(texts(activity).contains("Cankaya Station"));
    }

    /** The car wash home (the menu's link) leads to the wash packages; one picked opens its summary. */
    @Test
    public void aPackagePickedFromTheCarWashHomeOpensItsSummary() throws Exception {
        withCard();
        Activity activity = open("opet://bramevanLanding");
        tap(activity.findViewById(R.id.view_car_wash_purchase));
        assertTrue(texts(activity).contains("Outside wash 5 pack"));
        // The package's detail: the washes it holds.
        assertTrue(texts(activity).toString(), texts(activity).contains("Outside wash"));

        tap(activity.findViewById(R.id.img_add));
        tap(activity.findViewById(R.id.obtn_continue_packed));

        // await returns the summary fragment once it is on screen, so its binding can be read
        // directly.
        BrameVanPurchaseSummaryFragment summary = await((FragmentActivity) activity, BrameVanPurchaseSummaryFragment.class);
        // With one package added, the total is 600,00 points and the products list holds exactly
        // one row.
        assertEquals("600,00 points", summary.getBinding().price.getText().toString());
        assertEquals(1, summary.getBinding().productsList.getChildCount());
        payRefused((FragmentActivity) activity);
    }

    /** A bought package shows its code; once the station uses a wash, coming back shows the usage. */
    @Test
    public void aPackageCodeUsedAtTheStationShowsItsUsage() throws Exception {
        withCard();
        // The package details are read before the screen opens, so the pin and an unused code are
        // at hand for the later steps.
        String taniTrx = buy("{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}");
        JSONObject bought = new JSONObject(call("GET", "api/solratia/product/usage/package/" + taniTrx, null))
                .getJSONArray("packages").getJSONObject(0);
        Activity activity = open("opet://bramevanProductPackageList");

        tap(activity.findViewById(R.id.obtn_qr));
        // The regex splits the first eight-digit run into groups of two, four and two, e.g.
        // "12345678" becomes "12 3456 78". A pin without such a run is left as it is.
        String pin = bought.getString("pin").replaceFirst("(\\d{2})(\\d{4})(\\d{2})", "$1 $2 $3");
        // The QR screen loads its code asynchronously, so the test waits for the formatted pin
        // before asserting.
        settleUntil(() -> texts(activity).contains(pin));
        assertTrue(texts(activity).toString(), texts(activity).contains(pin));

        // The code is used behind the screen's back, and leaving and coming back must make the
        // screen pick up the usage and show the station.
        WashApi.useCode(Backend.state(), bought.getJSONArray("unusedUniqueCodes").getString(0), "101");
        leaveAndComeBack();

        BrameVanUsageSuccessFragment usage = await((FragmentActivity) activity, BrameVanUsageSuccessFragment.class);
        assertEquals("Cankaya Station", ((TextView) usage.requireView().findViewById(R.id.tv_station_name)).getText().toString());
    }

    /** Two packages bought at once: their QR list, where a paid purchase leads, lists both; one tapped shows its code. */
    @Test
    public void theQrListOfTwoPackagesOpensTheCodeOfEach() throws Exception {
        withCard();
        // Quantity 2 yields two packages under one transaction. The pin of the second, index 1, is
        // the one expected after tapping the second row.
        String taniTrx = buy("{\"products\":[{\"code\":\"P100\",\"quantity\":2}]}");
        String pin = new JSONObject(call("GET", "api/solratia/product/usage/package/" + taniTrx, null))
                .getJSONArray("packages").getJSONObject(1).getString("pin").replaceFirst("(\\d{2})(\\d{4})(\\d{2})", "$1 $2 $3");
        FragmentActivity activity = (FragmentActivity) open("opet://bramevanProductPackageList");
        // The QR list is reached by resetting navigation from the package list fragment to a
        // QrListDestination carrying the transaction code, the route a paid purchase leads to.
        QrListDestination qrList = new QrListDestination();
        qrList.args = new QrListDestination.QrListArgs(taniTrx);
        FragmentNavigationKt.resetToRoute(await(activity, BrameVanProductPackageListFragment.class), qrList);

        RecyclerView packages = await(activity, BrameVanQrListFragment.class).requireView().findViewById(R.id.rv_packages);
        // Waits until both packages are bound as rows before tapping the second.
        settleUntil(() -> packages.getChildCount() == 2);
        tap(packages.getChildAt(1));
        settleUntil(() -> texts(activity).contains(pin));
        assertTrue(texts(activity).toString(), texts(activity).contains(pin));
        RecyclerView washes = await(activity, BrameVanQrDetailFragment.class).requireView().findViewById(R.id.rv_product_detail);
        // The detail's wash list must hold at least one row for the tapped package.
        assertTrue(washes.getChildCount() > 0);
    }

    /** The summary's terms accepted, Continue opens the payment, where MasterPass refuses the card. */
    private static void payRefused(FragmentActivity activity) {
        BrameVanPurchaseSummaryFragment summary = await(activity, BrameVanPurchaseSummaryFragment.class);
        // Every checkbox under the conditions list is clicked once, so all terms are accepted
        // before the next button.
        check(summary.getBinding().conditionsList);
        tap(summary.getBinding().nextButton);
        PaymentCardSelectFragment payment = await(activity, PaymentCardSelectFragment.class);
        // Lets the payment screen finish loading before its add-card button is tapped.
        settle();
        tap(payment.getBinding().obtnAddCard);
        assertTrue(texts(activity).toString(), texts(activity).contains("Something went wrong. Please try again."));
    }

    private static void check(View view) {
        // performClick toggles the button, so a box already ticked would be unticked; this helper
        // expects all boxes to start unticked.
        if (view instanceof CompoundButton) {
            view.performClick();
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, so only
        // groups are walked, depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Starts and pays a purchase through the stand-in; returns its usage transaction code. */
    private String buy(String body) throws Exception {
        // init answers with the transaction id, and completing it with that id as the reference
        // marks the purchase paid.
        String trx = new JSONObject(call("POST", "api/solratia/product/payment/init", body)).getString("trx");
        call("POST", "api/solratia/product/payment/" + trx + "/complete", "{\"referenceNo\":\"" + trx + "\"}");
        // The usage code is the payment id with its first character replaced by T, e.g. "X42"
        // gives "T42". An empty id would make substring throw.
        return "T" + trx.substring(1);
    }
}
