package com.norsavio.features.torrizo;

import static org.junit.Assert.assertNotNull;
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

import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.MainActivity;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.splash.presentation.SplashFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import modal.ModalHolder;

import app.core.AppComponent;
import app.core.SecureSharedPref;
import auth.AuthManager;
import backend.Backend;
import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.VerifyLoginRequest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import util.RxUtils;

/**
 * The plate bonus job from the start: MainActivity opens the screen by its deep link, against the
 * backend stand-in, as a signed-in member whose plate is registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class PlateBonusJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private static final String PHONE = "5551112233";
    private static final MediaType JSON = MediaType.get("application/json");

    private String url;
    private String session;

    @Before
    public void signInWithPlate() throws Exception {
        url = Backend.start();
        System.setProperty("opet.api.url", url);
        Context context = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((OpetApplication) context).generatedComponent();
        AuthManager authManager = component.authManager.get();
        RxUtils.withAuth(component.apiService.get().login(new LoginRequest(PHONE, "")), authManager).blockingGet();
        RxUtils.withAuth(component.apiService.get().verifyLogin(new VerifyLoginRequest(Backend.state().otpFor(PHONE))), authManager).blockingGet();
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        session = authManager.getSessionHeader();
        Request request = new Request.Builder().url(url + "api/briletec/upsert").header(Backend.SESSION_HEADER, session)
                .post(RequestBody.create("{\"plate\":\"34ABC123\"}", JSON)).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theRegisteredPlateIsShownAndEarningWithoutAStationAsksForOne() {
        Activity activity = open("opet://brileTec");
        assertTrue(texts(activity).contains("34ABC123"));
        assertTrue(texts(activity).contains("Plate bonus"));

        tap(activity.findViewById(R.id.obtn_save));

        assertNotNull(activity.findViewById(R.id.lp_province));
    }

    /** Starts the app cold with the link, past the start's checks (and the root alert this host's su brings up). */
    private Activity open(String link) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        SplashFragment.Companion.setBootUpFinished(false);
        SplashFragment.Companion.getBootUpFinished().setValue(false);
        ModalHolder.fragment = null;
        RuntimeEnvironment.getApplication().getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settleUntil(() -> rootAlert() != null);
        if (rootAlert() != null) {
            rootAlert().findViewById(android.R.id.button1).performClick();
        }
        settle();
        // A link that names no tab opens its screen in the modal.
        return shown(activity);
    }

    /** The activity on top: the one started last from the given one (the modal), else that one. */
    private Activity shown(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || !ModalActivity.class.getName().equals(next.getComponent().getClassName())) {
            return activity;
        }
        Activity modal = Robolectric.buildActivity(ModalActivity.class, next).setup().get();
        settle();
        return shown(modal);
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

    private void tap(View view) {
        view.performClick();
        settle();
    }

    private void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
