package com.norsavio.features.taldetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.location.HuaweiLocationProvider;

import backend.Backend;
import backend.DriveThruApi;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.huawei.hms.location.LocationResult;
import com.google.zxing.Result;
import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.StartedApp;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.qr.presentation.QRScanFragment;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecProductDetailFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRPinFragment;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import services.MobileServices;

/**
 * The drive-thru jobs from the start: MainActivity opens each screen by its drive-thru link (in
 * the modal, where the screens present the next ones), as a signed-in member, and the member taps
 * on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveThruScreensTest extends StartedApp {
    @Before
    public void member() {
        signIn();
    }

    /**
     * Pick a station: the menu's drive-thru entry, the landing's order button, the nearest station
     * of the mode, its catalogue.
     */
    @Test
    public void aStationPickedFromTheNearestOnesOpensItsCatalogue() {
        locationOff();
        Activity main = open("opet://menu");
        settleUntil(() -> texts(main).contains("Drive-thru"));
        tapText(main, "Drive-thru");
        FragmentActivity activity = (FragmentActivity) shown(main);
        tap(await(activity, JalveVelFragment.class).getBinding().orderText);
        TaldeTecStationSelectFragment select = await(activity, TaldeTecStationSelectFragment.class);
        settleUntil(() -> select.getBinding().vpStations.isShown());
        tap(select.getBinding().vpStations.findViewById(R.id.tv_select_station));

        TaldeTecSelectCategoryFragment catalogue = await(activity, TaldeTecSelectCategoryFragment.class);
        settleUntil(() -> texts(activity).contains("Drinks"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Drinks") && texts.contains("Snacks"));
        assertEquals("Cankaya Station", catalogue.getBinding().stationName.getText().toString());
        assertTrue(catalogue.getBinding().stationName.isShown());
    }

    /** Location on, a Huawei device: after "Order" the picker searches around the device's fix. */
    @Test
    public void withLocationOnTheStationsNearestTheFixShow() {
        OpetApplication.mobileServices = MobileServices.Huawei;
        FragmentActivity activity = (FragmentActivity) open("opet://jalveVel");
        tap(await(activity, JalveVelFragment.class).getBinding().orderText);
        TaldeTecStationSelectFragment select = await(activity, TaldeTecStationSelectFragment.class);
        settle();
        // HMS hands the fix, in Kadikoy, to the location updates the picker asked for.
        Location fix = new Location("fused");
        fix.setLatitude(40.98);
        fix.setLongitude(29.04);
        ((HuaweiLocationProvider) select.getTransitionHelper().helper.getProvider()).getFusedClient()
                .callbacks.get(0).onLocationResult(new LocationResult(List.of(fix)));
        settleUntil(() -> select.getBinding().vpStations.isShown());
        // The drive-thru station, Cankaya, as far from the fix as it is.
        assertTrue(texts(activity).toString(), texts(activity).contains("344.1 km"));
    }

    /**
     * Browse, basket, slot and pay: a product of the catalogue is priced in the basket, a slot of
     * tomorrow opens the summary, and the payment screen's pay finds no MasterPass card.
     */
    @Test
    public void aProductOfTheCatalogueIsPricedGivenASlotAndGoesToPayment() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("opet://taldeTecSelectCategory/101/101/Come");
        settleUntil(() -> texts(activity).contains("Drinks"));
        tapText(activity, "Drinks");
        View products = await(activity, TaldeTecSelectProductFragment.class).requireView();
        settleUntil(() -> products.findViewById(R.id.img_add) != null);
        tap(products.findViewById(R.id.img_add));
        tap(products.findViewById(R.id.view_basket));

        TaldeTecBasketFragment basket = await(activity, TaldeTecBasketFragment.class);
        settleUntil(() -> texts(activity).contains("11,28 TL"));
        // 5.00 for the water, 0.25 for its bag, the 5.00 service fee and the 10 % provision.
        assertTrue(texts(activity).toString(), texts(activity).contains("11,28 TL"));
        // The 0.5 L water's weight keeps its fraction.
        assertTrue(texts(activity).toString(), texts(activity).contains("0,5 L"));
        tap(basket.getBinding().continueButton);

        TaldeTecDeliveryFragment delivery = await(activity, TaldeTecDeliveryFragment.class);
        settle();
        tap(delivery.getBinding().datePicker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(delivery.getBinding().slotList.getChildAt(0));
        tap(delivery.getBinding().continueButton);

        TaldeTecPaymentSummaryFragment summary = await(activity, TaldeTecPaymentSummaryFragment.class);
        ViewGroup conditions = summary.requireView().findViewById(R.id.rc_conditions);
        for (int i = 0; i < conditions.getChildCount(); i++) {
            check(conditions.getChildAt(i));
        }
        tap(summary.requireView().findViewById(R.id.obtn_continue));

        // The payment screen; the member has no MasterPass card, so paying is refused.
        PaymentCardSelectFragment payment = await(activity, PaymentCardSelectFragment.class);
        settle();
        // It opens at the total to pay, asking nothing.
        assertEquals("11,28 TL", payment.getBinding().tvPrice.getText().toString());
        assertTrue(texts(activity).toString(), !texts(activity).contains("Do you want to cancel the payment?"));
        tap(payment.getBinding().obtnAddCard);
        assertTrue(texts(activity).toString(), texts(activity).contains("Something went wrong. Please try again."));
        // The refusal cancels the order the summary started.
        assertEquals("Cancelled", DriveThruApi.data(Backend.state()).orders.get(0).status);
    }

    /** A product's detail, and its stock: the biscuits' count stops at the two in stock. */
    @Test
    public void aProductsDetailShowsAndItsStockBoundsTheCount() {
        FragmentActivity activity = (FragmentActivity) open("opet://taldeTecSelectCategory/101/101/Come");
        settleUntil(() -> texts(activity).contains("Snacks"));
        tapText(activity, "Snacks");
        View products = await(activity, TaldeTecSelectProductFragment.class).requireView();
        settleUntil(() -> texts(activity).contains("Biscuits"));
        tapText(activity, "Biscuits");
        await(activity, TaldeTecProductDetailFragment.class);
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("150 g"));
        activity.onBackPressed();
        settle();

        View row = (View) withId(products, R.id.cl_content).stream()
                .filter(card -> "Biscuits".contentEquals(((TextView) card.findViewById(R.id.tv_title)).getText())).findFirst().get().getParent();
        for (int i = 0; i < 3; i++) {
            tap(row.findViewById(R.id.img_add));
        }
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
    }

    /** The landing shows the member's order going on, in its pager. */
    @Test
    public void theLandingShowsTheOrderGoingOn() throws Exception {
        pay();
        FragmentActivity activity = (FragmentActivity) open("opet://jalveVel");
        JalveVelFragment landing = await(activity, JalveVelFragment.class);
        settleUntil(() -> landing.getBinding().clActiveOrders.isShown());
        assertTrue(texts(activity).toString(), landing.getBinding().clActiveOrders.isShown());
    }

    /** The basket: two waters added, one more of the first, the second removed; the totals follow. */
    @Test
    public void aBasketOfTwoProductsIsChangedAndPricedAgain() {
        FragmentActivity activity = (FragmentActivity) open("opet://taldeTecSelectCategory/101/101/Come");
        settleUntil(() -> texts(activity).contains("Drinks"));
        tapText(activity, "Drinks");
        View products = await(activity, TaldeTecSelectProductFragment.class).requireView();
        settleUntil(() -> texts(activity).contains("Water 1.5 L"));
        List<View> adds = withId(products, R.id.img_add);
        tap(adds.get(0));
        tap(adds.get(1));
        tap(products.findViewById(R.id.view_basket));

        await(activity, TaldeTecBasketFragment.class);
        settleUntil(() -> texts(activity).contains("Water 1.5 L"));
        // The basket lists the last added first: one more 1.5 L water, the 0.5 L one removed.
        View rows = activity.findViewById(R.id.rv_basket);
        tap(withId(rows, R.id.img_add).get(0));
        tap(withId(rows, R.id.img_remove).get(1));
        // Two waters of 8.00, a bag, the service fee and the 10 % provision.
        settleUntil(() -> texts(activity).contains("23,38 TL"));
        assertTrue(texts(activity).toString(), texts(activity).contains("23,38 TL"));
        assertEquals(1, ((RecyclerView) rows).getAdapter().getItemCount());
    }

    /** A new order is voided from its detail. */
    @Test
    public void aNewOrderIsVoidedFromItsDetail() throws Exception {
        pay();
        FragmentActivity activity = (FragmentActivity) open("opet://taldeTecOrderDetail/1");
        TaldeTecOrderDetailFragment detail = await(activity, TaldeTecOrderDetailFragment.class);
        settleUntil(() -> detail.requireView().findViewById(R.id.cl_button_cancel).isShown());
        tap(detail.requireView().findViewById(R.id.cl_button_cancel));
        tapDialogButton(android.R.id.button1);
        settleUntil(() -> "Voided".equals(DriveThruApi.data(Backend.state()).orders.get(0).status));
        assertEquals("Voided", DriveThruApi.data(Backend.state()).orders.get(0).status);
    }

    /** See orders: a paid order is listed, and its row opens its detail. */
    @Test
    public void aPaidOrderIsListedAndOpensItsDetail() throws Exception {
        pay();
        FragmentActivity activity = (FragmentActivity) open("opet://taldeTecOrders");
        settleUntil(() -> texts(activity).contains("15,25 TL"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Cankaya Station"));
        tap(((ViewGroup) activity.findViewById(R.id.rv_orders)).getChildAt(0));

        TaldeTecOrderDetailFragment detail = await(activity, TaldeTecOrderDetailFragment.class);
        settleUntil(() -> texts(activity).contains("Water 0.5 L"));
        assertTrue(texts(activity).toString(), texts(activity).contains("16,78 TL"));
    }

    /**
     * QR pickup: a ready order's receive button, the station's QR code read by the scanner (another
     * order's code is refused), the pin shown.
     */
    @Test
    public void aReadyOrderIsTakenWithTheStationsQrCodeAndShowsItsPin() throws Exception {
        String trx = pay();
        DriveThruApi.advance(Backend.state(), trx, "ReadyToPickUp");
        FragmentActivity activity = (FragmentActivity) open("opet://taldeTecOrderDetail/1");
        TaldeTecOrderDetailFragment detail = await(activity, TaldeTecOrderDetailFragment.class);
        settleUntil(() -> texts(activity).contains("Ready to pick up"));
        tap(detail.requireView().findViewById(R.id.cl_button_receive));
        // The user lets the app use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(await(activity, TaldeTecQRLandingFragment.class).requireView().findViewById(R.id.obtn_read_qr));

        // The camera reads another order's code, then, tried again, the station's code for the order.
        read(await(activity, QRScanFragment.class), "DT-9-101");
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.label_taldetec_qr_read_error)));
        tapDialogButton(android.R.id.button1);
        read(await(activity, QRScanFragment.class), "DT-1-101");
        await(activity, TaldeTecQRPinFragment.class);
        settle();
        String pin = DriveThruApi.data(Backend.state()).orders.get(0).pin;
        assertTrue(texts(activity).toString(), texts(activity).contains(pin));
        assertEquals("QrMatched", DriveThruApi.data(Backend.state()).orders.get(0).status);
    }

    /** An order of two waters for tomorrow, started and paid at the stand-in by the test; its trx. */
    private String pay() throws Exception {
        String init = call("POST", "api/taldetec/payment/init", "{\"stationCode\":\"101\",\"deliveryDate\":\""
                + LocalDate.now().plusDays(1) + "\",\"slotIndex\":3,\"salesType\":\"Come\",\"products\":[{\"code\":\"W05\",\"quantity\":2}]}");
        String trx = new JSONObject(init).getString("trx");
        call("POST", "api/taldetec/payment/" + trx + "/complete", "{}");
        return trx;
    }

    /** The scanner's camera reads a code: its text goes to the decode callback that the screen set. */
    private static void read(QRScanFragment scan, String text) {
        ((CodeScanner) scan.codeScanner.getValue()).getDecodeCallback().onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        settle();
    }

    private static List<View> withId(View view, int id) {
        List<View> found = new java.util.ArrayList<>();
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(withId(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    private static void check(View view) {
        if (view instanceof CompoundButton) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i));
        }
    }
}
