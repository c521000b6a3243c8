package com.norsavio.features.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.StartedApp;
import com.norsavio.features.auth.presentation.agreement.AgreementFragment;
import com.norsavio.features.registersuccess.presentation.RegisterSuccessFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import auth.AuthManager;
import backend.AuthProfileApi;
import backend.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in and profile jobs from the start: MainActivity opens each screen by its deep link, the screen talks
 * to the backend stand-in through the app's own client, and the member's state is read back from
 * the stand-in (or from AuthManager for the session).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthProfileJobsTest extends StartedApp {
    private static final String NEW_PHONE = "5559998877";

    @Test
    public void loginWithTheTextedCodeSignsTheMemberIn() {
        Activity activity = openOn("opet://login", R.id.oedt_username);
        type(activity, R.id.oedt_username, MEMBER_PHONE);
        tap(activity.findViewById(R.id.obtn_login));

        // The fifth digit sends the code on its own, and a right code closes the screen.
        type(activity, R.id.sliv_otp, Backend.state().otpFor(MEMBER_PHONE));

        assertEquals(AuthManager.UserRole.MEMBER, AuthManager.userRole);
        assertEquals("Deniz", AuthManager.member.getFirstName());
        // The messaging SDK's customer is the member's card from the sign-in on.
        settleUntil(() -> AuthManager.member.getCardNo().equals(customerId()));
        assertEquals(AuthManager.member.getCardNo(), customerId());
    }

    /**
     * Reaches the messaging SDK's client through the application's companion object.
     */
    private static String customerId() {
        return OpetApplication.Companion.getAppConnect().getCoreClient().getCustomerManager().getCustomerId();
    }

    @Test
    public void signingUpWithTheAgreementsAndTheTextedCodeMakesAMember() {
        Activity activity = openOn("opet://register", R.id.rc_conditions);
        // The agreement rows are bound only after their texts load; ticking before that would find
        // no children to tick.
        settleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rc_conditions)).getChildCount() > 0);
        fillRegisterForm(activity, "ada@example.com");
        tickEveryAgreement(activity, R.id.rc_conditions);
        tap(activity.findViewById(R.id.obtn_continue));

        settleUntil(() -> activity.findViewById(R.id.sliv_otp) != null);
        type(activity, R.id.sliv_otp, AuthProfileApi.registrationCodeFor(Backend.state(), NEW_PHONE));
        settleUntil(() -> find((FragmentActivity) activity, RegisterSuccessFragment.class) != null);

        assertNotNull(find((FragmentActivity) activity, RegisterSuccessFragment.class));
        assertEquals("Ada", Backend.state().findMember(NEW_PHONE).firstName);
    }

    /** Sign-up with the abroad companies unanswered: the app asks about them, and after a yes it goes on to the code. */
    @Test
    public void signingUpWithoutTheAbroadCompaniesAsksAboutThem() {
        Activity activity = openOn("opet://register", R.id.rc_conditions);
        settleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rc_conditions)).getChildCount() > 0);
        fillRegisterForm(activity, "ada@example.com");
        // Leaves unticked every row whose text contains the word abroad, so the app has to ask
        // about those companies.
        tickEveryAgreement(activity, R.id.rc_conditions, "abroad");
        tap(activity.findViewById(R.id.obtn_continue));

        // texts() includes the dialog on top, so the joined list shows the question the app asks.
        assertTrue(texts(activity).toString(), String.join("\n", texts(activity)).contains("Notifications: Notifications tell you about campaigns."));
        // The dialog's positive button is the yes; the second continue then goes on to the code.
        tapDialogButton(android.R.id.button1);
        tap(activity.findViewById(R.id.obtn_continue));
        settleUntil(() -> activity.findViewById(R.id.sliv_otp) != null);
        assertNotNull(AuthProfileApi.registrationCodeFor(Backend.state(), NEW_PHONE));
    }

    @Test
    public void anAgreementsLinkOpensItsText() {
        Activity activity = openOn("opet://register", R.id.rc_conditions);
        settleUntil(() -> texts(activity).contains("Processing of personal data"));
        // tapText climbs from the matching text to its nearest clickable parent before tapping.
        tapText(activity, "Processing of personal data");
        settleUntil(() -> find((FragmentActivity) activity, AgreementFragment.class) != null);

        WebView page = activity.findViewById(R.id.wv_agreement);
        // The agreement's text is loaded into the WebView as data, and the shadow keeps the last
        // such load for inspection.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("How your data is processed."));
    }

    @Test
    public void theCardShowsTheMembersPurchases() {
        signIn();
        Activity activity = openOn("opet://opetCard", R.id.rv_transactions);
        // The purchases load after the screen shows; this row's presence means the list has been
        // filled.
        settleUntil(() -> texts(activity).contains("Cankaya Station"));

        // The last month's, as the range starts: not the purchase of 75 days ago.
        assertTrue(texts(activity).contains("Kadikoy Station"));
        assertFalse(texts(activity).contains("Konak Station"));
        // The header's back button leaves the card.
        tap(activity.findViewById(R.id.ftv_back_button));
        // Pressing back finishes the activity that the link opened.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theProfileShowsTheMember() {
        signIn();
        Activity activity = openOn("opet://profile", R.id.obtn_logout);

        assertTrue(texts(activity).contains("deniz@example.com"));
    }

    @Test
    public void editingTheProfileSavesTwoFieldsThatShowAgain() {
        signIn();
        Activity activity = openOn("opet://profile", R.id.obtn_edit_profile);
        tap(activity.findViewById(R.id.obtn_edit_profile));
        // The edit form replaces the profile screen; its save button shows that the form is ready.
        settleUntil(() -> activity.findViewById(R.id.obtn_edit_profile_save) != null);
        type(activity, R.id.sliv_email, "deniz.yilmaz@example.com");
        type(activity, R.id.sliv_plate, "06DEF12");
        // The phone typed again shows as "555 111 22 33"; its digits are sent.
        type(activity, R.id.sliv_phone_number, MEMBER_PHONE);
        // The sample member gave no birth date yet: the form asks for it.
        pickBirthday(activity);
        tickEveryAgreement(activity, R.id.rv_agreement);
        tap(activity.findViewById(R.id.obtn_edit_profile_save));
        // The confirmation's positive button sends the save; tapDialogButton does nothing when no
        // dialog shows.
        tapDialogButton(android.R.id.button1);

        assertEquals("deniz.yilmaz@example.com", Backend.state().findMember(MEMBER_PHONE).email);
        // The profile screen reloads after saving, so the new values show only once that reload
        // ends.
        settleUntil(() -> texts(activity).contains("06DEF12"));
        assertTrue(texts(activity).toString(), texts(activity).contains("deniz.yilmaz@example.com"));
        assertTrue(texts(activity).contains("06DEF12"));
        // The saved message's OK goes back to the profile: the birth date shows as a day, with no time of day.
        tapDialogButton(R.id.obtn_positive);
        // pickBirthday sets month index 4, which is May, so the date shows as 17.05.1990.
        assertTrue(texts(activity).toString(), texts(activity).contains("17.05.1990"));
    }

    @Test
    public void editingOnlyTheEmailKeepsTheSavedBirthDate() throws Exception {
        signIn();
        // The member gave the birth date before.
        call("PUT", "api/me/v2/" + AuthManager.member.getCardNo(), "{\"firstName\": \"Deniz\", \"lastName\": \"Yilmaz\", \"email\": \"deniz@example.com\", \"birthdate\": \"1990-05-17T00:00:00\"}");
        Activity activity = openOn("opet://profile", R.id.obtn_edit_profile);
        tap(activity.findViewById(R.id.obtn_edit_profile));
        settleUntil(() -> activity.findViewById(R.id.obtn_edit_profile_save) != null);
        type(activity, R.id.sliv_email, "deniz.yilmaz@example.com");
        tickEveryAgreement(activity, R.id.rv_agreement);
        tap(activity.findViewById(R.id.obtn_edit_profile_save));
        tapDialogButton(android.R.id.button1);

        assertEquals("deniz.yilmaz@example.com", Backend.state().findMember(MEMBER_PHONE).email);
        // The stored birth date is unchanged after the save, so the form did not overwrite it with
        // an empty value.
        assertEquals("1990-05-17T00:00:00", new JSONObject(call("GET", "api/me", null)).getString("birthdate"));
    }

    @Test
    public void savingTheProfileWithAnEmptyPhoneSendsNothing() {
        signIn();
        Activity activity = openOn("opet://profile", R.id.obtn_edit_profile);
        tap(activity.findViewById(R.id.obtn_edit_profile));
        settleUntil(() -> activity.findViewById(R.id.obtn_edit_profile_save) != null);
        type(activity, R.id.sliv_email, "deniz.yilmaz@example.com");
        type(activity, R.id.sliv_phone_number, "");
        pickBirthday(activity);
        tickEveryAgreement(activity, R.id.rv_agreement);
        tap(activity.findViewById(R.id.obtn_edit_profile_save));
        tapDialogButton(android.R.id.button1);

        assertEquals("deniz@example.com", Backend.state().findMember(MEMBER_PHONE).email);
    }

    @Test
    public void theAbroadCompaniesFormKeepsTheMembershipConsentGivenBefore() {
        signIn();
        Activity activity = openOn("opet://abroadCompanies", R.id.rc_conditions);
        // The names come from the card; the companies need no answer.
        tap(activity.findViewById(R.id.obtn_accept));

        // The consent key is still present in the member's preferences after the form's accept.
        assertTrue(Backend.state().findMember(MEMBER_PHONE).preferences.containsKey("opetKvkkAndEtk"));
    }

    @Test
    public void aPicturePickedFromTheGalleryIsSentAndTheProfileHandsItBack() throws Exception {
        signIn();
        // Grants the camera and media permissions so the avatar tap goes straight to the source
        // alert.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION);
        Activity activity = openOn("opet://profile", R.id.img_user_avatar);
        tap(activity.findViewById(R.id.img_user_avatar));
        // The alert's second button picks from the gallery, which answers with a picture's content address.
        tapDialogButton(android.R.id.button2);
        // getNextStartedActivity also removes the intent from the queue, so it is read exactly
        // once here.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Builds a real 40×40 PNG so the app has decodable bytes to read and upload.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these bytes when the app opens the picked Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Hands the gallery's answer back to the activity, as the system would after a pick.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        settleUntil(() -> AuthManager.member.getMedia() != null);

        assertEquals(activity.getString(R.string.label_update_profile_image_success), ShadowToast.getTextOfLatestToast());
        assertEquals(url + "api/me/picture/" + AuthManager.member.getCardNo(), AuthManager.member.getMedia().get(0).getUrl());
        assertTrue(call("GET", "api/me/picture/" + AuthManager.member.getCardNo(), null).length() > 0);
    }

    @Test
    public void deletingTheAccountRemovesTheMember() {
        signIn();
        Activity activity = openOn("opet://profile", R.id.obtn_logout);
        tap(activity.findViewById(R.id.obtn_delete_account));
        tapDialogButton(android.R.id.button1);

        assertNull(Backend.state().findMember(MEMBER_PHONE));
        // Deleting the account also ends the session, leaving the role at GUEST.
        assertEquals(AuthManager.UserRole.GUEST, AuthManager.userRole);
        // "Your account was deleted." OK logs out, with the session already cleared: no session alert.
        tapDialogButton(android.R.id.button1);
        assertFalse(texts(activity).contains("Your session has ended. Please sign in again."));
    }

    @Test
    public void loggingOutEndsTheSession() {
        signIn();
        Activity activity = openOn("opet://profile", R.id.obtn_logout);
        tap(activity.findViewById(R.id.obtn_logout));
        // The logout only happens after the confirmation's positive button.
        tapDialogButton(android.R.id.button1);

        assertEquals(AuthManager.UserRole.GUEST, AuthManager.userRole);
        assertTrue(Backend.state().sessions.isEmpty());
    }

    @Test
    public void savingThePlateAndFuelTypeKeepsThemForTheMember() throws Exception {
        signIn();
        Activity activity = openOn("opet://ralmeLia", R.id.lp_fuel_type);
        // Nothing is saved yet: the profile's plate is suggested, with no alert.
        settleUntil(() -> texts(activity).contains("34ABC123"));
        // texts() is passed as the failure message so that any unexpected alert's contents show up
        // in the report.
        assertFalse(texts(activity).toString(), ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListPicker fuelType = activity.findViewById(R.id.lp_fuel_type);
        // Selects the first fuel type by its item id; the same id is checked in the saved record
        // below.
        fuelType.setSelectedItem(fuelType.items.get(0).itemId);
        type(activity, R.id.sliv_plate, "06XYZ42");
        tickEveryAgreement(activity, R.id.rc_conditions);
        tap(activity.findViewById(R.id.obtn_save));

        JSONObject saved = new JSONObject(call("GET", "api/plateproducts/get", null));
        assertEquals("06XYZ42", saved.getString("plate"));
        // The product group's id is compared as a string, since the picker's item ids are strings.
        assertEquals(fuelType.items.get(0).itemId, saved.getJSONObject("productGroup").get("id").toString());
    }

    @Test
    public void aPlateTheServerRefusesShowsOnItsFieldAndIsNotSaved() throws Exception {
        signIn();
        Activity activity = openOn("opet://ralmeLia", R.id.lp_fuel_type);
        ListPicker fuelType = activity.findViewById(R.id.lp_fuel_type);
        fuelType.setSelectedItem(fuelType.items.get(0).itemId);
        type(activity, R.id.sliv_plate, "99XYZ42");
        tickEveryAgreement(activity, R.id.rc_conditions);
        tap(activity.findViewById(R.id.obtn_save));

        assertTrue(texts(activity).toString(), texts(activity).contains("Enter a valid plate, such as 34ABC123."));
        // The member keeps the plate the profile had before.
        assertEquals("34ABC123", Backend.state().findMember(MEMBER_PHONE).plate);
    }

    // The rules the jobs rest on: what a form refuses before anything is sent, and what the
    // server refuses.

    @Test
    public void loginWithoutAPhoneShowsTheRequiredMessageAndSendsNothing() {
        Activity activity = openOn("opet://login", R.id.oedt_username);
        tap(activity.findViewById(R.id.obtn_login));

        assertTrue(texts(activity).contains(activity.getString(R.string.validation_login_username_message)));
        assertTrue(Backend.state().pending.isEmpty());
    }

    @Test
    public void registerRefusesABadEmailAndAnUntickedRequiredAgreement() {
        Activity activity = openOn("opet://register", R.id.rc_conditions);
        fillRegisterForm(activity, "not-an-email");
        tap(activity.findViewById(R.id.obtn_continue));

        List<String> texts = texts(activity);
        assertTrue(texts.contains(activity.getString(R.string.validation_email_message)));
        assertTrue(texts.contains(activity.getString(R.string.validation_register_contract_required_message)));
        // No registration code exists for the new phone, so the form sent no sign-up request.
        assertNull(AuthProfileApi.registrationCodeFor(Backend.state(), NEW_PHONE));
    }

    /** The username's first slot takes a digit from 1 to 9: a leading 0 is dropped. */
    @Test
    public void theUsernameDropsALeadingZero() {
        Activity activity = openOn("opet://login", R.id.oedt_username);
        type(activity, R.id.oedt_username, "0" + MEMBER_PHONE);

        assertEquals(MEMBER_PHONE, ((TextView) activity.findViewById(R.id.oedt_username)).getText().toString());
    }

    @Test
    public void aWrongCodeKeepsTheMemberSignedOut() {
        Activity activity = openOn("opet://login", R.id.oedt_username);
        type(activity, R.id.oedt_username, MEMBER_PHONE);
        tap(activity.findViewById(R.id.obtn_login));

        // Chooses a code that differs from the real one: 11111 if the real code happens to be
        // 00000, otherwise 00000.
        type(activity, R.id.sliv_otp, "00000".equals(Backend.state().otpFor(MEMBER_PHONE)) ? "11111" : "00000");
        tap(activity.findViewById(R.id.obtn_verify));

        assertEquals(AuthManager.UserRole.GUEST, AuthManager.userRole);
    }

    /** Opens the link and waits for its screen's view. */
    private static Activity openOn(String link, int viewId) {
        // open() already passes the start's checks; the screen's own views may still appear later.
        Activity activity = open(link);
        // As with every settleUntil, the wait ends after about 15 s even if the view never
        // appears.
        settleUntil(() -> activity.findViewById(viewId) != null);
        return activity;
    }

    private static void fillRegisterForm(Activity activity, String email) {
        type(activity, R.id.sliv_mobile_phone, NEW_PHONE);
        type(activity, R.id.sliv_first_name, "Ada");
        type(activity, R.id.sliv_last_name, "Kaya");
        type(activity, R.id.sliv_plate, "34KLM77");
        type(activity, R.id.sliv_email, email);
        // Every form filled here also gets a birth date, because the form asks for one.
        pickBirthday(activity);
    }

    /** Picks a birth date in the field's date dialog. */
    private static void pickBirthday(Activity activity) {
        tap(activity.findViewById(R.id.dp_birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 is May: the date is 17 May 1990.
        dialog.updateDate(1990, 4, 17);
        // tap() settles after the click, so the field shows the picked date before the caller goes
        // on.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Ticks each agreement row's box that can be ticked. */
    private static void tickEveryAgreement(Activity activity, int listId) {
        tickEveryAgreement(activity, listId, null);
    }

    /** The same, but for the rows whose text holds the word given. */
    private static void tickEveryAgreement(Activity activity, int listId, String except) {
        RecyclerView list = activity.findViewById(listId);
        // Only rows laid out as children are visited; a row that has not been laid out is left
        // unticked.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.opet_check_box);
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            if (except != null && text != null && text.getText().toString().contains(except)) {
                continue;
            }
            // Only visible, enabled and unticked boxes are tapped, so a box that is already ticked
            // is never cleared by a second tap.
            if (box != null && box.getVisibility() == View.VISIBLE && box.isEnabled() && !box.isChecked()) {
                tap(box);
            }
        }
    }
}
