package com.norsavio.features.campaigns;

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
import android.widget.TextView;

import app.core.AppComponent;
import app.core.SecureSharedPref;
import auth.AuthManager;
import backend.Backend;
import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.VerifyLoginRequest;
import com.norsavio.R;
import com.norsavio.features.MainActivity;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.splash.presentation.SplashFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import modal.ModalHolder;
import util.RxUtils;

/**
 * The campaign and tier screens from the start: MainActivity opens each by its link, as a signed-in
 * member, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignScreensTest {
    private static final String PHONE = "5551112233";

    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    @Before
    public void signIn() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        // Granted up front, so the splash goes on without a system permission dialog; onboarding
        // seen, and each test starts cold.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        RuntimeEnvironment.getApplication().getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
        SplashFragment.Companion.setBootUpFinished(false);
        SplashFragment.Companion.getBootUpFinished().setValue(false);
        ModalHolder.fragment = null;
        AppComponent component = new AppComponent(new lu.a_2(RuntimeEnvironment.getApplication()));
        AuthManager authManager = component.authManager.get();
        RxUtils.withAuth(component.apiService.get().login(new LoginRequest(PHONE, "")), authManager).blockingGet();
        RxUtils.withAuth(component.apiService.get().verifyLogin(new VerifyLoginRequest(Backend.state().otpFor(PHONE))), authManager).blockingGet();
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theCampaignsScreenListsTheMembersCampaigns() {
        List<String> texts = texts(open("opet://campaigns"));
        assertTrue(texts.toString(), texts.contains("Double points on diesel"));
        assertTrue(texts.toString(), texts.contains("Free car wash with every full tank"));
    }

    @Test
    public void theTierLandingShowsTheSegmentOfThePoints() {
        List<String> texts = texts(open("opet://briteTiaLanding"));
        boolean range = false;
        for (String text : texts) {
            range |= text.startsWith("1000-4999");
        }
        assertTrue(texts.toString(), range);
    }

    private Activity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The link is handled once the start is over, past the root alert the host's su brings up.
        settle(40, () -> rootAlert() != null);
        if (rootAlert() != null) {
            rootAlert().findViewById(android.R.id.button1).performClick();
        }
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            settle(1, () -> false);
            started = shadowOf(main).getNextStartedActivity();
        }
        // A link that is no tab opens in the modal.
        Activity activity = started != null && ModalActivity.class.getName().equals(started.getComponent().getClassName())
                ? Robolectric.buildActivity(ModalActivity.class, started).setup().get()
                : main;
        settle(80, () -> false);
        return activity;
    }

    private static void settle(int rounds, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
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

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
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
