package com.norsavio.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.norsavio.R;
import com.norsavio.features.auth.presentation.login.LoginFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFilledFragment;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.onboarding.presentation.OnboardingFragment;
import com.norsavio.features.permissions.presentation.PermissionsFragment;
import com.norsavio.features.qr.presentation.QRScanFragment;

import config.PermissionConfig;

import modal.ModalHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start jobs, each through MainActivity (or ModalActivity) as the app
 * starts itself, against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends StartedApp {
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

    /** Job 2: onboarding shows in the modal on the first start, closes to the home screen, and not on the next start. */
    @Test
    public void onboardingShowsOnlyOnTheFirstStart() {
        ActivityController<MainActivity> first = launch(null);
        ModalActivity modal = modalOver(first.get());
        tap(await(modal, OnboardingFragment.class).requireView().findViewById(R.id.img_close));
        assertTrue(modal.isFinishing());
        first.pause().stop().destroy();

        MainActivity second = launch(null).get();
        await(second, DashboardFragment.class);
        assertNull(shadowOf(second).peekNextStartedActivity());
    }

    /** Job 3: maintenance on the backend shows the maintenance screen with its message; "try again" goes home once it is over. */
    @Test
    public void maintenanceShowsTheMaintenanceScreenUntilItIsOver() {
        onboardingSeen();
        Backend.state().maintenance = true;
        MainActivity main = launch(null).get();
        MaintenanceFragment maintenance = await(main, MaintenanceFragment.class);

        TextView description = maintenance.requireView().findViewById(R.id.tv_description);
        assertEquals(Backend.state().maintenanceMessage, description.getText().toString());
        // In the main screen: no modal opens, so the splash does not start over.
        assertNull(shadowOf(main).peekNextStartedActivity());
        Backend.state().maintenance = false;
        tap(maintenance.requireView().findViewById(R.id.obtn_retry));
        await(main, DashboardFragment.class);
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
        // The update alert itself, the one with the version, not whichever dialog showed last.
        settleUntil(() -> updateAlert() != null);

        assertNotNull(updateAlert());
        assertNull(find(activity, DashboardFragment.class));
    }

    /** The showing alert whose message names the minimum version. */
    private static Dialog updateAlert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().toString().contains("999.0.0")) {
                return dialog;
            }
        }
        return null;
    }

    /** Job 5: a route that needs the camera opens the permissions modal; allowing it goes on to the route. */
    @Test
    public void aRouteThatNeedsAPermissionAsksForItFirst() {
        onboardingSeen();
        ActivityController<MainActivity> main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("opet://qrScan")));
        ModalActivity modal = modalOver(main.get());
        main.pause().stop();
        await(modal, PermissionsFragment.class);
        assertNull(find(main.get(), QRScanFragment.class));

        // The alert's "Allow" asks for the permission, and the user allows it.
        tapDialogButton(android.R.id.button2);
        ShadowActivity.PermissionsRequest request = shadowOf(modal).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        modal.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The modal closes, the main screen comes back and opens the route in a new one.
        assertTrue(modal.isFinishing());
        main.restart().resume();
        settleUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        await((ModalActivity) shown(main.get()), QRScanFragment.class);
    }

    /** A permission asked for without an alert and denied for good gets the settings alert, not the same request again. */
    @Test
    public void aPermissionDeniedWithoutAnAlertGetsTheSettingsAlert() {
        onboardingSeen();
        await(launch(null).get(), DashboardFragment.class);
        PermissionsFragment permissions = new PermissionsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(PermissionsFragment.ARG_PERMISSION_CONFIG, new PermissionConfig(Manifest.permission.CAMERA,
                false, R.string.button_permission_title, R.string.label_permission_camera_text, null, null));
        permissions.setArguments(arguments);
        ModalHolder.fragment = permissions;
        ModalActivity modal = Robolectric.buildActivity(ModalActivity.class).setup().get();
        settleUntil(() -> shadowOf(modal).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(modal).getLastRequestedPermission();

        modal.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // A bounded run: a request answered at once never lets the main looper idle.
        for (int i = 0; i < 10 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertSame(request, shadowOf(modal).getLastRequestedPermission());
        assertTrue(texts(modal).toString(), texts(modal).contains("Location permission settings"));
    }

    /** The Pay tab opens the member's transaction that waits for payment, in the modal. */
    @Test
    public void payOpensTheTransactionWaitingForPayment() {
        onboardingSeen();
        signIn();
        MainActivity main = launch(null).get();
        await(main, DashboardFragment.class);
        main.findViewById(R.id.tv_payment).performClick();
        // The Pay button shows its loading while the transaction is asked for.
        View loading = main.getBinding().bottomAppBar.binding.lottieView;
        assertEquals(View.VISIBLE, loading.getVisibility());
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Activity modal = shown(main);
        settleUntil(() -> texts(modal).contains("Cankaya Station"));
        assertTrue(texts(modal).toString(), texts(modal).contains("Cankaya Station"));
        assertEquals(View.GONE, loading.getVisibility());
    }

    /** After the member signs in, the filling waiting for payment opens as a sheet; back closes it. */
    @Test
    public void backClosesTheSheetOfTheFillingWaitingForPayment() {
        onboardingSeen();
        MainActivity main = launch(null).get();
        await(main, DashboardFragment.class);
        signIn();
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ModalActivity modal = (ModalActivity) shown(main);
        await(modal, PaymentFuelFilledFragment.class);

        modal.onBackPressed();
        settleUntil(modal::isFinishing);
        assertTrue(modal.isFinishing());
    }

    /** A guest's Pay: the server's 401 signs the guest out, the login opens, and the screen under it shows the server's message. */
    @Test
    public void aGuestsPayOpensTheLoginWithTheServersMessage() {
        onboardingSeen();
        MainActivity main = launch(null).get();
        await(main, DashboardFragment.class);
        tap(main.findViewById(R.id.tv_payment));
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        await((ModalActivity) shown(main), LoginFragment.class);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your session has ended. Please sign in again.", message.getText().toString());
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

    /** The modal that the main screen opens once the start is over (past the root alert this host's su brings up). */
    private static ModalActivity modalOver(MainActivity main) {
        settleUntil(() -> rootAlert() != null || shadowOf(main).peekNextStartedActivity() != null);
        if (rootAlert() != null) {
            tap(rootAlert().findViewById(android.R.id.button1));
        }
        return (ModalActivity) shown(main);
    }
}
