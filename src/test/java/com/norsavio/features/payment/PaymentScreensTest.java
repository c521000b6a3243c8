package com.norsavio.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.masterpass.addcard.AddCardViewModel;
import app.masterpass2.MasterPassSuccess;
import app.ui.mapcards.AgreementAdapter;

import backend.Backend;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.MainActivity;
import com.norsavio.features.StartedApp;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFilledFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFillingFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import masterpass.card.model.MasterPassItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment and wallet jobs from the start: MainActivity opens each screen by its link, as a
 * signed-in member, against the backend stand-in (the MasterPass stand-in holds no account and
 * refuses every card).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest extends StartedApp {
    @Before
    public void member() {
        signIn();
        AddCardViewModel.lastPaymentToken = null;
    }

    @Test
    public void thePumpPaymentScreenShowsTheFilling() {
        // The pay screen loads its transaction a second after it opens.
        Activity activity = open("opet://paymentFuel/F2001");
        settleUntil(() -> texts(activity).contains("Cankaya Station"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Cankaya Station"));
        assertTrue(texts.toString(), texts.contains("34ABC123"));
        assertTrue(texts.toString(), texts.contains("1.245,00 TL"));
    }

    /** The Pay tab: the filling waiting for payment, paid up to MasterPass's refusal. */
    @Test
    public void thePayTabPaysTheFillingUpToTheRefusal() {
        onboardingSeen();
        MainActivity main = launch(null).get();
        await(main, DashboardFragment.class);
        tap(main.findViewById(R.id.img_payment_fab));
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity activity = shown(main);
        settleUntil(() -> texts(activity).contains("1.245,00 TL"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Cankaya Station"));
        // The filled sale, then the card select, where paying meets MasterPass's refusal.
        tap(await((FragmentActivity) activity, PaymentFuelFilledFragment.class).requireView().findViewById(R.id.obtn_continue));
        tap(await((FragmentActivity) activity, PaymentCardSelectFragment.class).requireView().findViewById(R.id.obtn_add_card));
        settleUntil(() -> texts(activity).contains("Something went wrong. Please try again."));
        assertTrue(texts(activity).toString(), texts(activity).contains("Something went wrong. Please try again."));
    }

    /** The filling going on at the pump; it ends with its sale cancelled, and nothing is found to pay. */
    @Test
    public void aFillingGoingOnEndsWithNothingFoundToPay() throws Exception {
        FragmentActivity activity = (FragmentActivity) open("opet://paymentFuelFilling");
        await(activity, PaymentFuelFillingFragment.class);
        assertTrue(texts(activity).toString(), texts(activity).contains("Fuel filling"));
        call("POST", "api/fuel/payment/F2001/cancel", "{}");
        await(activity, PaymentNotFoundFragment.class);
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Payment not found"));
    }

    /** The card-payment OTP: the code typed goes to MasterPass, whose refusal shows under the field. */
    @Test
    public void aTypedOtpGoesToMasterPassWhichRefusesIt() {
        open("opet://walletCardList");
        settleUntil(() -> AddCardViewModel.lastPaymentToken != null);
        Activity activity = open("opet://masterPassOtp");
        ((MasterPassEditText) activity.findViewById(R.id.sliv_otp)).setText("123456");
        tap(activity.findViewById(R.id.obtn_verify));
        settleUntil(() -> texts(activity).contains("The verification code was refused."));
        assertTrue(texts(activity).toString(), texts(activity).contains("The verification code was refused."));
    }

    @Test
    public void theMarketPaymentScreenShowsTheSale() {
        Activity activity = open("opet://paymentMarket/M2002");
        settleUntil(() -> texts(activity).contains("Kadikoy Station"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Kadikoy Station"));
    }

    /** Pay on a sale the server no longer holds: the screen shows the server's reason. */
    @Test
    public void aRefusedPaymentStepShowsTheServersReason() throws Exception {
        Activity activity = open("opet://paymentMarket/M2002");
        settleUntil(() -> texts(activity).contains("Kadikoy Station"));
        call("POST", "api/market/payment/M2002/cancel", "{}");
        tap(activity.findViewById(R.id.obtn_add_card));

        String reason = "There is no transaction M2002 waiting for payment.";
        settleUntil(() -> texts(activity).contains(reason));
        assertTrue(texts(activity).toString(), texts(activity).contains(reason));
    }

    /** Points used, a debit card refused: the card picked next is charged the sale less the points, once. */
    @Test
    public void aCardPickedAfterADebitCardIsChargedTheSaleLessThePointsOnce() {
        FragmentActivity activity = (FragmentActivity) open("opet://paymentMarket/M2002");
        settleUntil(() -> texts(activity).contains("Kadikoy Station"));
        PaymentCardSelectFragment payment = await(activity, PaymentCardSelectFragment.class);
        // MasterPass lists a debit and a credit card, and the member uses 10 points (said here by
        // the test, as the stand-ins hold no card and offer no points on a market sale).
        settleUntil(() -> AddCardViewModel.lastPaymentToken != null);
        payment.getViewModel().getResultSubject().onNext(new AddCardViewModel.AddCardResult.SuccessResult(new ArrayList<>(List.of(
                new MasterPassItem("540061******4242", "My debit card", "0000001000"),
                new MasterPassItem("540061******1111", "My credit card", "0000000000")))));
        payment.pointUsageEnabled = true;
        payment.getBinding().slivUsagePoint.setText("10.00");
        settle();

        tapText(activity, "My debit card");
        tap(payment.getBinding().obtnAddCard);
        settleUntil(() -> texts(activity).contains("A debit card is selected."));
        assertTrue(texts(activity).toString(), texts(activity).contains("A debit card is selected."));
        tapDialogButton(R.id.obtn_positive);
        tapText(activity, "My credit card");
        tap(payment.getBinding().obtnAddCard);
        // The sale is 85.50 TL.
        assertEquals(75.5, payment.getPayableAmount(), 0.001);
    }

    @Test
    public void theWalletShowsTheMembersPlate() {
        Activity activity = open("opet://walletLanding");
        settleUntil(() -> texts(activity).stream().anyMatch(text -> text.replace(" ", "").contains("34ABC123")));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.replace(" ", "").contains("34ABC123")));
    }

    /** Update plate: the server refuses a wrong plate on the plate field, saves a good one, and the wallet shows it. */
    @Test
    public void theWalletSavesAPlateTheServerTakes() throws Exception {
        Activity activity = open("opet://walletLanding");
        settleUntil(() -> texts(activity).contains("34ABC123"));
        tap(activity.findViewById(R.id.tv_update_plate));
        type(activity, R.id.sliv_plate, "99XYZ42");
        tap(activity.findViewById(R.id.obtn_plate_save));
        SingleLineInputView plate = activity.findViewById(R.id.sliv_plate);
        settleUntil(() -> plate.getError() != null);
        assertEquals("This is not a valid plate.", String.valueOf(plate.getError()));

        type(activity, R.id.sliv_plate, "06DEF12");
        tap(activity.findViewById(R.id.obtn_plate_save));
        settleUntil(() -> activity.findViewById(R.id.sliv_plate) == null && texts(activity).contains("06DEF12"));
        assertEquals("06DEF12", new JSONObject(call("GET", "api/wallet/profile", null)).getString("plate"));
        assertTrue(texts(activity).toString(), activity.findViewById(R.id.sliv_plate) == null && texts(activity).contains("06DEF12"));
    }

    /** Cards: the list takes a payment token of the stand-in and asks MasterPass, which holds none. */
    @Test
    public void theCardListAsksMasterPassWithTheStandInsToken() {
        Activity activity = open("opet://walletCardList");
        settleUntil(() -> AddCardViewModel.lastPaymentToken != null);

        assertNotNull(AddCardViewModel.lastPaymentToken);
        assertTrue(AddCardViewModel.lastPaymentToken.getToken().startsWith("PT"));
        RecyclerView cards = activity.findViewById(R.id.rv_masterpass_card_list);
        assertTrue(cards.getAdapter().getItemCount() == 0);
        assertTrue(activity.findViewById(R.id.obtn_add_card).isShown());
    }

    /** Add card: a filled form goes to MasterPass, whose refusal the screen shows. */
    @Test
    public void anAddedCardGoesToMasterPassWhichRefusesIt() {
        FragmentActivity activity = filledAddCardForm();
        tap(activity.findViewById(R.id.obtn_add_card));

        String refused = "The card \"My card\" could not be registered.";
        settleUntil(() -> texts(activity).contains(refused));
        assertTrue(texts(activity).toString(), texts(activity).contains(refused));
    }

    /** Add card while the server cannot be reached: the failed payment token request shows the error. */
    @Test
    public void anAddedCardWhoseTokenRequestFailsShowsTheError() throws Exception {
        FragmentActivity activity = filledAddCardForm();
        Backend.stop();
        tap(activity.findViewById(R.id.obtn_add_card));

        settleUntil(() -> texts(activity).contains("Something went wrong. Please try again."));
        assertTrue(texts(activity).toString(), texts(activity).contains("Something went wrong. Please try again."));
    }

    /** The add-card screen with a card, its name, a date ahead and the MasterPass agreement ticked. */
    private FragmentActivity filledAddCardForm() {
        FragmentActivity activity = (FragmentActivity) open("opet://walletAddCard");
        await(activity, WalletAddCardFragment.class);
        ((MasterPassEditText) activity.findViewById(R.id.sliv_card_number)).setText("5400010000000004");
        ((SingleLineInputView) activity.findViewById(R.id.sliv_card_name)).setText("My card");
        ((ListPicker) activity.findViewById(R.id.lp_month)).setSelectedItem("12");
        ((ListPicker) activity.findViewById(R.id.lp_year)).setSelectedItem(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        ((AgreementAdapter) ((RecyclerView) activity.findViewById(R.id.cb_agreement)).getAdapter()).setChecked("MASTERPASS_TAG", true);
        return activity;
    }

    /** A card MasterPass registers (said here by the test, as its stand-in refuses) leaves the add-card screen. */
    @Test
    public void aCardMasterPassRegistersLeavesTheAddCardScreen() {
        FragmentActivity activity = (FragmentActivity) open("opet://walletAddCard");
        WalletAddCardFragment addCard = await(activity, WalletAddCardFragment.class);
        addCard.getViewModel().getMasterPassSubject()
                .onNext(new AddCardViewModel.MasterPassState.SuccessState(new MasterPassSuccess("R1", "T1", "C1")));
        settleUntil(() -> find(activity, WalletAddCardFragment.class) == null || activity.isFinishing());
        assertTrue(find(activity, WalletAddCardFragment.class) == null || activity.isFinishing());
    }

    /** QR pay: the stand-in's code is drawn as a QR image and its countdown runs. */
    @Test
    public void theQrPayScreenDrawsTheStandInsCode() {
        Activity activity = open("opet://paymentQR");
        ImageView qr = activity.findViewById(R.id.img_qr);
        settleUntil(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
    }

    @Test
    public void theWalletHistoryListsThePaidSales() {
        Activity activity = open("opet://walletPastTransactions");
        // The screen asks for the range first: the last month is picked.
        settleUntil(() -> texts(activity).contains("Last 3 months"));
        ListView ranges = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ranges.performItemClick(null, 0, 0);
        tapDialogButton(android.R.id.button1);
        settleUntil(() -> texts(activity).contains("Kadikoy Station"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Cankaya Station"));
        assertTrue(texts.toString(), texts.contains("Kadikoy Station"));
    }
}
