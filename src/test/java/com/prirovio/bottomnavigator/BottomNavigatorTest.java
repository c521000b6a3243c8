/*
 * Checks the per-tab navigator in a bare activity that builds the pieces it needs: a container
 * with id container_main, a bottom navigation view inflated from the app menu, and a root fragment
 * factory for each of four tabs. The first test walks through a push, a tab switch, a return and
 * back presses, checking which fragment is current and visible. The second pushes while the
 * activity is stopped and checks that the push lands only after the restart. Every navigation step
 * is followed by idling the main looper, because the effects show only after queued main-thread
 * work runs.
 */
package com.prirovio.bottomnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.navigation.ScreenFragmentResult;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsavio.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigatorTest {

    /**
     * Gives every screen an empty FrameLayout, so fragments have a view and can report isVisible
     * without layout resources.
     */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /**
     * These subclasses only let the test tell a tab root from a pushed screen with instanceof.
     */
    public static class RootFragment extends ScreenFragment {
    }

    public static class DetailFragment extends ScreenFragment {
    }

    /** Hosts the navigator the way MainActivity does: its container, its bottom menu, root factories per tab. */
    public static class HostActivity extends AppCompatActivity {
        BottomNavigator bottomNavigator;
        BottomNavigationView bottomNavView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The Material theme is set before super.onCreate, because BottomNavigationView
            // requires a MaterialComponents theme when it is constructed below.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            FrameLayout container = new FrameLayout(this);
            // This id is the one passed to BottomNavigator.onCreate, so the navigator's fragments
            // land in this container.
            container.setId(R.id.container_main);
            bottomNavView = new BottomNavigationView(this);
            bottomNavView.inflateMenu(R.menu.bottom_nav_menu);
            root.addView(container);
            root.addView(bottomNavView);
            setContentView(root);
            Map<Integer, Function0<Object>> rootFragmentsFactory = new HashMap<>();
            // Each of the four tabs gets the same factory, and every call builds a fresh
            // RootFragment wrapped in ScreenFragmentResult.
            for (int tab : new int[]{R.id.nav_dashboard, R.id.nav_assistant, R.id.nav_stations, R.id.nav_menu}) {
                rootFragmentsFactory.put(tab, () -> new ScreenFragmentResult(new RootFragment()));
            }
            // nav_dashboard is the starting tab, which is why the test finds the dashboard root
            // current right after setup.
            bottomNavigator = BottomNavigator.onCreate(R.id.container_main, bottomNavView, rootFragmentsFactory,
                    R.id.nav_dashboard, this);
        }
    }

    /**
     * Runs every task queued on the paused main looper, so posted navigator and fragment work is
     * done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchingTabsKeepsEachTabsBackStack() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        BottomNavigator navigator = activity.bottomNavigator;
        idle();
        Fragment dashboardRoot = navigator.getCurrentFragment();
        assertTrue(dashboardRoot instanceof RootFragment);
        assertTrue(dashboardRoot.isVisible());

        DetailFragment detail = new DetailFragment();
        // Pushes detail onto the dashboard tab's stack, which is the current tab at this point.
        navigator.pushFragment(navigator.currentTab, detail, true);
        idle();
        assertSame(detail, navigator.getCurrentFragment());

        // A tap on the bottom navigation view opens the menu tab with its own root.
        activity.bottomNavView.setSelectedItemId(R.id.nav_menu);
        idle();
        assertEquals(R.id.nav_menu, navigator.currentTab);
        Fragment menuRoot = navigator.getCurrentFragment();
        assertTrue(menuRoot instanceof RootFragment);
        assertTrue(menuRoot.isVisible());
        // Leaving a tab detaches its top fragment instead of removing it, which is what keeps the
        // stack for the return.
        assertTrue(detail.isDetached());

        // Back on the dashboard tab its stack is as it was left, detail on top.
        navigator.switchTab(R.id.nav_dashboard);
        idle();
        assertSame(detail, navigator.getCurrentFragment());
        assertTrue(detail.isVisible());
        // Switching by code also moves the bottom menu's selection.
        assertEquals(R.id.nav_dashboard, activity.bottomNavView.getSelectedItemId());

        // pop returns true when it handled the back step; here it removes detail and uncovers the
        // dashboard root.
        assertTrue(navigator.pop());
        idle();
        assertSame(dashboardRoot, navigator.getCurrentFragment());
        assertTrue(dashboardRoot.isVisible());
        // Removal may still be in progress or already finished, so either state is accepted.
        assertTrue(detail.isRemoving() || !detail.isAdded());

        // At the dashboard root, back goes to the tab used before, then there is nothing left.
        assertTrue(navigator.pop());
        idle();
        // Both currentTab and the menu selection follow the fallback to the previous tab.
        assertEquals(R.id.nav_menu, navigator.currentTab);
        assertSame(menuRoot, navigator.getCurrentFragment());
        assertEquals(R.id.nav_menu, activity.bottomNavView.getSelectedItemId());
        assertFalse(navigator.pop());
    }

    @Test
    public void commandsSentWhileStoppedRunAtTheNextStart() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        BottomNavigator navigator = controller.get().bottomNavigator;
        idle();
        // Pausing then stopping puts the activity in the stopped state, where fragment
        // transactions would lose state.
        controller.pause().stop();
        DetailFragment detail = new DetailFragment();
        navigator.pushFragment(navigator.currentTab, detail, true);
        idle();
        // While the activity is stopped the push is held, not applied, so detail is not added.
        assertFalse(detail.isAdded());
        // Restarting the activity lets the held push run, and detail becomes current.
        controller.start().resume();
        idle();
        assertSame(detail, navigator.getCurrentFragment());
    }
}
