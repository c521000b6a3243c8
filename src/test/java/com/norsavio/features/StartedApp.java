package com.norsavio.features;

import static org.junit.Assert.assertNotNull;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.AppComponent;
import app.core.SecureSharedPref;
import auth.AuthManager;
import backend.Backend;

import com.dratelix.data.model.LoginRequest;
import com.dratelix.data.model.VerifyLoginRequest;
import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.splash.presentation.SplashFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import modal.ModalHolder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.RxUtils;

/**
 * What the screen tests share: the backend stand-in on localhost, a cold start of MainActivity as
 * the app starts itself (the host has allowed location and notifications, and this machine's su
 * brings up the root alert, which the user passes), and the user's taps and reads.
 */
public abstract class StartedApp {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    protected static final String MEMBER_PHONE = "5551112233";
    private static final MediaType JSON = MediaType.get("application/json");

    protected String url;
    protected String session;

    @Before
    public void startBackend() throws Exception {
        url = Backend.start();
        System.setProperty("opet.api.url", url);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        // The start's process-wide flags outlive one test's application: each test starts cold.
        SplashFragment.Companion.setBootUpFinished(false);
        SplashFragment.Companion.getBootUpFinished().setValue(false);
        ModalHolder.fragment = null;
    }

    @After
    public void stopBackend() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    protected static void onboardingSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
    }

    /** The device's location (GPS) is off: screens that look for stations use the stored point. */
    protected static void locationOff() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
    }

    /** Signs the sample member in through the app's own client; keeps the session header. */
    protected String signIn() {
        AppComponent component = (AppComponent) ((OpetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthManager authManager = component.authManager.get();
        signIn(component.apiService.get(), authManager, MEMBER_PHONE);
        AuthManager.setRole(AuthManager.UserRole.MEMBER);
        AuthManager.member = ((app.retrofit.y_2<com.dratelix.data.model.MemberResponse>) RxUtils.withAuth(component.apiService.get().getMember(), authManager).blockingGet()).b;
        session = authManager.getSessionHeader();
        return session;
    }

    /** Signs the phone's member in on the stand-in: login, then the code it texted (the view-model tests use it too). */
    public static void signIn(api.ApiService api, AuthManager authManager, String phone) {
        RxUtils.withAuth(api.login(new LoginRequest(phone, "")), authManager).blockingGet();
        RxUtils.withAuth(api.verifyLogin(new VerifyLoginRequest(Backend.state().otpFor(phone))), authManager).blockingGet();
    }

    /** A call to the stand-in as the signed-in member, past the app; returns the answer's body. */
    protected String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(url + path);
        if (session != null) {
            request.header(Backend.SESSION_HEADER, session);
        }
        request.method(method, json == null ? null : RequestBody.create(json, JSON));
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    protected static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = intent == null
                ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup();
    }

    /** Starts the app cold on the link, past the start's checks; returns the activity on top. */
    protected static Activity open(String link) {
        onboardingSeen();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = launch(intent).get();
        settleUntil(() -> rootAlert() != null || shadowOf(main).peekNextStartedActivity() != null);
        if (rootAlert() != null) {
            tap(rootAlert().findViewById(android.R.id.button1));
        }
        // A link that names no tab opens its screen in the modal, once the start is over.
        if (!util.DeeplinkRoutes.INSTANCE.getTabs().containsKey(link)) {
            settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        }
        return shown(main);
    }

    /** The activity on top: the modal started last from the given one, else that one. */
    protected static Activity shown(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null
                || !ModalActivity.class.getName().equals(next.getComponent().getClassName())) {
            return activity;
        }
        shownModal = Robolectric.buildActivity(ModalActivity.class, next).setup();
        Activity modal = shownModal.get();
        settle();
        return shown(modal);
    }

    /** The modal that shown() started last. */
    protected static ActivityController<ModalActivity> shownModal;

    /** The user leaves the app on the modal and comes back to it: its screens stop and start again. */
    protected static void leaveAndComeBack() {
        shownModal.pause().stop().restart().resume();
        settle();
    }

    /** Waits for the fragment, passing the root alert on the way. */
    protected static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        settleUntil(() -> find(activity, type) != null || rootAlert() != null);
        Dialog alert = rootAlert();
        if (alert != null) {
            alert.findViewById(android.R.id.button1).performClick();
            settleUntil(() -> find(activity, type) != null);
        }
        T fragment = find(activity, type);
        assertNotNull(type.getSimpleName() + " did not show", fragment);
        return fragment;
    }

    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    protected static Dialog rootAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        String rootTitle = RuntimeEnvironment.getApplication().getString(R.string.alert_rootdetection_title);
        return title != null && rootTitle.contentEquals(title.getText()) ? dialog : null;
    }

    /** Runs the main looper (and its animations) and lets the stand-in answer, for up to 15 s. */
    protected static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pause(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run and the stand-in answer (calls run on Rx's io threads). */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pause(50);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the first visible view showing the text (or its nearest clickable parent), as a finger does. */
    protected static void tapText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in " + texts(activity), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    /** Taps a button of the dialog on top, when one shows. */
    protected static void tapDialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            tap(dialog.findViewById(id));
        }
    }

    /** The visible texts of the activity, and of the dialog on top. */
    protected static List<String> texts(Activity activity) {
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
