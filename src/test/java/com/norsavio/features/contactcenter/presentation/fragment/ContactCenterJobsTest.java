package com.norsavio.features.contactcenter.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.core.AppComponent;
import app.core.FableAddAction;
import app.core.SecureSharedPref;
import app.ui.ItemModel;
import app.ui.mapcards.AgreementAdapter;

import auth.AuthManager;

import backend.AssistantContactApi;
import backend.Backend;

import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.VerifyLoginRequest;
import com.norsavio.R;
import com.norsavio.features.MainActivity;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.splash.presentation.SplashFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import modal.ModalHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import util.RxUtils;

/** The contact centre, opened by its routes: a ticket by message, one by voice, and the member's tickets. */
@RunWith(RobolectricTestRunner.class)
public class ContactCenterJobsTest {
    private static final String PHONE = "5551112233";
    private MainActivity activity;

    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing answers.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        activity = launch();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    /** Starts the app as StartJobsTest does: onboarding seen, past the root alert, on the dashboard. */
    private static MainActivity launch() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        SplashFragment.Companion.setBootUpFinished(false);
        SplashFragment.Companion.getBootUpFinished().setValue(false);
        ModalHolder.fragment = null;
        context.getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> onDashboard(activity) || rootAlert() != null);
        Dialog alert = rootAlert();
        if (alert != null) {
            alert.findViewById(android.R.id.button1).performClick();
        }
        waitFor(() -> onDashboard(activity));
        return activity;
    }

    private static boolean onDashboard(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment && fragment.isAdded()) {
                return true;
            }
        }
        return false;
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    private void open(String path) {
        activity.navigateToUri(Uri.parse("opet:/" + path), null, FableAddAction.REPLACE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void signIn() {
        AppComponent component = new AppComponent(new lu.a_2(RuntimeEnvironment.getApplication()));
        ApiService api = component.apiService.get();
        AuthManager authManager = component.authManager.get();
        RxUtils.withAuth(api.login(new LoginRequest(PHONE, "")), authManager).blockingGet();
        RxUtils.withAuth(api.verifyLogin(new VerifyLoginRequest(Backend.state().otpFor(PHONE))), authManager).blockingGet();
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
    }

    @Test
    public void ticketByMessageReachesTheContactCentre() throws Exception {
        open("/contactCenterMessage");
        ContactCenterMessageFragment fragment = shown(ContactCenterMessageFragment.class);
        waitFor(() -> fragment.getBinding().categoriesPicker.isEnabled());

        fragment.setSelectedEvaluationTypeIndex(2);
        fragment.getBinding().nameInput.setText("Ayse Yilmaz");
        fragment.getBinding().mobilePhoneInput.setText(PHONE);
        fragment.setPhoneText(PHONE);
        fragment.getBinding().messageInput.setText("The car wash was closed.");
        ((AgreementAdapter) fragment.getBinding().conditionsList.getAdapter()).setChecked("contactInfo", true);
        fragment.getBinding().continueButton.performClick();

        waitFor(() -> !AssistantContactApi.ticketsOf(Backend.state()).isEmpty());
        AssistantContactApi.Ticket ticket = AssistantContactApi.ticketsOf(Backend.state()).get(0);
        assertEquals("Complaint", ticket.category);
        assertEquals("The car wash was closed.", ticket.description);
    }

    @Test
    public void ticketByVoiceSendsTheRecording() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open("/contactCenterVoiceMessage");
        ContactCenterVoiceMessageFragment fragment = shown(ContactCenterVoiceMessageFragment.class);

        fragment.getView().findViewById(R.id.image_microphone).performClick();
        // Robolectric's recorder writes nothing: the recording is put where the recorder would.
        Files.write(new File(activity.getExternalCacheDir(), "acmevoiceticket.3gp").toPath(), new byte[]{1, 2, 3});
        fragment.getView().findViewById(R.id.ftv_confirm).performClick();
        RecyclerView terms = fragment.getView().findViewById(R.id.rc_conditions);
        ((AgreementAdapter) terms.getAdapter()).setChecked("terms_agreement", true);
        fragment.getView().findViewById(R.id.obtn_send).performClick();

        waitFor(() -> !AssistantContactApi.ticketsOf(Backend.state()).isEmpty());
        assertEquals("Voice", AssistantContactApi.ticketsOf(Backend.state()).get(0).type);
    }

    @Test
    public void myTicketsListTheMembersTickets() throws Exception {
        signIn();
        AssistantContactApi.Ticket ticket = new AssistantContactApi.Ticket();
        ticket.number = "CC2001";
        ticket.cardNo = Backend.state().findMember(PHONE).cardNo;
        ticket.type = "Message";
        ticket.category = "Question";
        AssistantContactApi.ticketsOf(Backend.state()).add(ticket);

        open("/contactCenterPosts");
        ContactCenterPostsFragment fragment = shown(ContactCenterPostsFragment.class);
        waitFor(() -> fragment.getBinding().ticketList.getAdapter() != null
                && fragment.getBinding().ticketList.getAdapter().getItemCount() == 1);
    }
}
