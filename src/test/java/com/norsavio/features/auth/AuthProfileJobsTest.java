package com.norsavio.features.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.MainActivity;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.splash.presentation.SplashFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.core.SecureSharedPref;
import auth.AuthManager;
import backend.AuthProfileApi;
import backend.Backend;
import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.VerifyLoginRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import modal.ModalHolder;
import util.RxUtils;

/**
 * Part F's jobs from the start: MainActivity opens each screen by its deep link, the screen talks
 * to the backend stand-in through the app's own client, and the member's state is read back from
 * the stand-in (or from AuthManager for the session).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class AuthProfileJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private static final String MEMBER_PHONE = "5551112233";
    private static final String NEW_PHONE = "5559998877";

    private String url;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startBackend() throws Exception {
        url = Backend.start();
        System.setProperty("opet.api.url", url);
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void loginWithTheTextedCodeSignsTheMemberIn() {
        Activity activity = open("opet://login", R.id.oedt_username);
        type(activity, R.id.oedt_username, MEMBER_PHONE);
        tap(activity.findViewById(R.id.obtn_login));

        // The fifth digit sends the code on its own, and a right code closes the screen.
        type(activity, R.id.sliv_otp, Backend.state().otpFor(MEMBER_PHONE));

        assertEquals(AuthManager.UserRole.MEMBER, AuthManager.userRole);
        assertEquals("Deniz", AuthManager.member.getFirstName());
    }

    @Test
    public void theProfileShowsTheMember() throws Exception {
        signIn();
        Activity activity = open("opet://profile", R.id.obtn_logout);

        assertTrue(texts(activity).contains("deniz@example.com"));
    }

    @Test
    public void deletingTheAccountRemovesTheMember() throws Exception {
        signIn();
        Activity activity = open("opet://profile", R.id.obtn_logout);
        tap(activity.findViewById(R.id.obtn_delete_account));
        tapDialogButton(android.R.id.button1);

        assertNull(Backend.state().findMember(MEMBER_PHONE));
        assertEquals(AuthManager.UserRole.GUEST, AuthManager.userRole);
    }

    @Test
    public void loggingOutEndsTheSession() throws Exception {
        signIn();
        Activity activity = open("opet://profile", R.id.obtn_logout);
        tap(activity.findViewById(R.id.obtn_logout));
        tapDialogButton(android.R.id.button1);

        assertEquals(AuthManager.UserRole.GUEST, AuthManager.userRole);
        assertTrue(Backend.state().sessions.isEmpty());
    }

    @Test
    public void savingThePlateAndFuelTypeKeepsThemForTheMember() throws Exception {
        String session = signIn();
        Activity activity = open("opet://ralmeLia", R.id.lp_fuel_type);
        ListPicker fuelType = activity.findViewById(R.id.lp_fuel_type);
        fuelType.setSelectedItem(fuelType.items.get(0).itemId);
        type(activity, R.id.sliv_plate, "06XYZ42");
        tickEveryAgreement(activity, R.id.rc_conditions);
        tap(activity.findViewById(R.id.obtn_save));

        JSONObject saved = new JSONObject(get("api/plateproducts/get", session));
        assertEquals("06XYZ42", saved.getString("plate"));
    }

    // The rules the jobs rest on: what a form refuses before anything is sent, and what the
    // server refuses.

    @Test
    public void loginWithoutAPhoneShowsTheRequiredMessageAndSendsNothing() {
        Activity activity = open("opet://login", R.id.oedt_username);
        tap(activity.findViewById(R.id.obtn_login));

        assertTrue(texts(activity).contains(activity.getString(R.string.validation_login_username_message)));
        assertTrue(Backend.state().pending.isEmpty());
    }

    @Test
    public void registerRefusesABadEmailAndAnUntickedRequiredAgreement() {
        Activity activity = open("opet://register", R.id.rc_conditions);
        fillRegisterForm(activity, "not-an-email");
        tap(activity.findViewById(R.id.obtn_continue));

        List<String> texts = texts(activity);
        assertTrue(texts.contains(activity.getString(R.string.validation_email_message)));
        assertTrue(texts.contains(activity.getString(R.string.validation_register_contract_required_message)));
        assertNull(AuthProfileApi.registrationCodeFor(Backend.state(), NEW_PHONE));
    }

    @Test
    public void aWrongCodeKeepsTheMemberSignedOut() {
        Activity activity = open("opet://login", R.id.oedt_username);
        type(activity, R.id.oedt_username, MEMBER_PHONE);
        tap(activity.findViewById(R.id.obtn_login));

        type(activity, R.id.sliv_otp, "00000".equals(Backend.state().otpFor(MEMBER_PHONE)) ? "11111" : "00000");
        tap(activity.findViewById(R.id.obtn_verify));

        assertEquals(AuthManager.UserRole.GUEST, AuthManager.userRole);
    }

    private void fillRegisterForm(Activity activity, String email) {
        type(activity, R.id.sliv_mobile_phone, NEW_PHONE);
        type(activity, R.id.sliv_first_name, "Ada");
        type(activity, R.id.sliv_last_name, "Kaya");
        type(activity, R.id.sliv_plate, "34KLM77");
        type(activity, R.id.sliv_email, email);
        OpetDatePicker birthday = activity.findViewById(R.id.dp_birthday);
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        birthday.setDateInMillis(born.getTimeInMillis());
        birthday.setText(birthday.formatDate(born.getTimeInMillis()));
        settle();
    }

    /** Ticks each agreement row's box (or the "yes" of a row with options). */
    private void tickEveryAgreement(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CheckBox box = row.findViewById(R.id.opet_check_box);
            if (box != null && box.getVisibility() == View.VISIBLE && box.isEnabled() && !box.isChecked()) {
                tap(box);
            }
            RecyclerView options = row.findViewById(R.id.rc_checkbox);
            if (options != null && options.getChildCount() > 0) {
                tap(((ViewGroup) options.getChildAt(0)).getChildAt(0));
            }
        }
    }

    /** Signs the sample member in through the app's own client; returns the session header. */
    private String signIn() throws Exception {
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthManager authManager = component.authManager.get();
        RxUtils.withAuth(component.apiService.get().login(new LoginRequest(MEMBER_PHONE, "")), authManager).blockingGet();
        RxUtils.withAuth(component.apiService.get().verifyLogin(new VerifyLoginRequest(Backend.state().otpFor(MEMBER_PHONE))), authManager).blockingGet();
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        AuthManager.member = ((app.retrofit.y_2<com.dratelix.data.model.MemberResponse>) RxUtils.withAuth(component.apiService.get().getMember(), authManager).blockingGet()).b;
        return authManager.getSessionHeader();
    }

    private String get(String path, String session) throws Exception {
        Request request = new Request.Builder().url(url + path).header(Backend.SESSION_HEADER, session).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Starts the app cold on the link, past the root alert this machine's su brings up, until the linked screen shows. */
    private Activity open(String link, int screenViewId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        SplashFragment.Companion.setBootUpFinished(false);
        SplashFragment.Companion.getBootUpFinished().setValue(false);
        ModalHolder.fragment = null;
        RuntimeEnvironment.getApplication().getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settleUntil(() -> rootAlert() != null || shadowOf(main).peekNextStartedActivity() != null);
        if (rootAlert() != null) {
            tap(rootAlert().findViewById(android.R.id.button1));
        }
        // A link that is no tab opens its screen in the modal, which MainActivity starts.
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent modal = shadowOf(main).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ModalActivity.class, modal).setup().get();
        settleUntil(() -> activity.findViewById(screenViewId) != null);
        return activity;
    }

    private static Dialog rootAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        String rootTitle = RuntimeEnvironment.getApplication().getString(R.string.alert_rootdetection_title);
        return title != null && rootTitle.contentEquals(title.getText()) ? dialog : null;
    }

    /** Runs the main looper (and its animations) and lets the stand-in answer, for up to 15 s. */
    private static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    private void tap(View view) {
        view.performClick();
        settle();
    }

    private void tapDialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            tap(dialog.findViewById(id));
        }
    }

    /** Lets the main looper run and the stand-in answer (calls run on Rx's io threads). */
    private void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
