package com.norsavio.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import app.core.SecureSharedPref;

import com.norsavio.R;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.onboarding.presentation.OnboardingFragment;
import com.norsavio.features.splash.presentation.SplashFragment;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start jobs of part A (issue 5), each through MainActivity (or ModalActivity) as the app
 * starts itself, against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        // Granted up front, so the splash goes on without a system permission dialog.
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
    public void stop() throws Exception {
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    /** Job 1: the splash's checks pass and the home screen shows, filled from the stand-in. */
    @Test
    public void startGoesThroughTheSplashToTheFilledDashboard() {
        onboardingSeen();
        MainActivity activity = launch(null).get();
        DashboardFragment dashboard = await(activity, DashboardFragment.class);
        settleUntil(() -> dashboard.getBinding().vpCampaigns.getAdapter() != null);

        assertEquals(View.VISIBLE, activity.getBinding().bottomAppBar.getVisibility());
        assertTrue(dashboard.getBinding().vpCampaigns.getAdapter().getItemCount() > 0);
        // A guest's shortcuts: the card, the nearest station and two fuel prices.
        assertEquals(4, dashboard.getToolsCards().size());
    }

    /** Job 2: onboarding shows on the first start and not on the next one. */
    @Test
    public void onboardingShowsOnlyOnTheFirstStart() {
        ActivityController<MainActivity> first = launch(null);
        await(first.get(), OnboardingFragment.class);
        first.pause().stop().destroy();

        MainActivity second = launch(null).get();
        await(second, DashboardFragment.class);
        assertNull(find(second, OnboardingFragment.class));
    }

    /** Job 3: maintenance on the backend shows the maintenance screen with its message. */
    @Test
    public void maintenanceShowsTheMaintenanceScreen() {
        onboardingSeen();
        Backend.state().maintenance = true;
        MainActivity activity = launch(null).get();
        MaintenanceFragment maintenance = await(activity, MaintenanceFragment.class);

        TextView description = maintenance.requireView().findViewById(R.id.tv_description);
        assertEquals(Backend.state().maintenanceMessage, description.getText().toString());
    }

    /** Job 4: a version below the market's minimum gets the update alert, and no home screen. */
    @Test
    public void aVersionBelowTheMinimumGetsTheUpdateAlert() {
        onboardingSeen();
        Backend.state().minimumVersion.put("GooglePlay", "999.0.0");
        Backend.state().minimumVersion.put("AppGallery", "999.0.0");
        // Without Play services or HMS (as under Robolectric) the app names no store.
        Backend.state().minimumVersion.put("None", "999.0.0");
        MainActivity activity = launch(null).get();
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog alert = ShadowDialog.getLatestDialog();
        TextView message = alert.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("999.0.0"));
        assertNull(find(activity, DashboardFragment.class));
    }

    /** Job 6: a tab address given at start switches the main screen to that tab. */
    @Test
    public void aDeepLinkAtStartOpensItsTab() {
        onboardingSeen();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("opet://stations"));
        MainActivity activity = launch(intent).get();
        // The link is handled once the start is over (past the root alert the host's su brings up).
        settleUntil(() -> rootAlert() != null);
        if (rootAlert() != null) {
            rootAlert().findViewById(android.R.id.button1).performClick();
        }
        settleUntil(() -> activity.getBottomNavigator().getCurrentFragment() != null
                && activity.getBottomNavigator().getCurrentFragment().getClass().getSimpleName().equals("StationsFragment"));

        assertEquals("StationsFragment", activity.getBottomNavigator().getCurrentFragment().getClass().getSimpleName());
    }

    /** Job 7: the modal shows the fragment handed over through ModalHolder; back closes it. */
    @Test
    public void theModalShowsTheHandedFragmentAndBackClosesIt() {
        // The modal opens over the main screen, once the start is over.
        onboardingSeen();
        await(launch(null).get(), DashboardFragment.class);
        Fragment handed = new Fragment();
        ModalHolder.fragment = handed;
        ModalActivity modal = Robolectric.buildActivity(ModalActivity.class).setup().get();
        settleUntil(handed::isAdded);

        assertNull(ModalHolder.fragment);
        assertTrue(handed.isAdded());
        modal.onBackPressed();
        settleUntil(modal::isFinishing);
        assertTrue(modal.isFinishing());
    }

    private static void onboardingSeen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
    }

    private static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = intent == null
                ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup();
    }

    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        settleUntil(() -> find(activity, type) != null || rootAlert() != null);
        // The host machine has a su binary on its PATH, so the root check asks; the user goes on.
        Dialog alert = rootAlert();
        if (alert != null) {
            alert.findViewById(android.R.id.button1).performClick();
            settleUntil(() -> find(activity, type) != null);
        }
        T fragment = find(activity, type);
        assertNotNull(type.getSimpleName() + " did not show; shown: " + shown(activity), fragment);
        return fragment;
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

    /** The fragments on screen, and the splash's checks when it is one of them. */
    private static String shown(FragmentActivity activity) {
        StringBuilder text = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            text.append(fragment.getClass().getSimpleName()).append(' ');
            if (fragment instanceof SplashFragment) {
                SplashFragment splash = (SplashFragment) fragment;
                text.append("(config ").append(splash.configLoaded).append(", version ").append(splash.versionChecked)
                        .append(", permissions ").append(splash.permissionsChecked).append(", update ")
                        .append(splash.forceUpdate).append(") ");
            }
        }
        return text.toString();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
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
}
