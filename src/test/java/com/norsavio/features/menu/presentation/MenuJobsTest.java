package com.norsavio.features.menu.presentation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.MainActivity;
import com.norsavio.features.prileza.presentation.PrileZaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The menu job: from the start, the bottom bar's Menu tab shows the menu; its fuel prices row
 * opens the fuel prices screen, which lists the provinces the backend stand-in publishes prices for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class MenuJobsTest {
    static {
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
    }

    @After
    public void stop() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    @Test
    public void theMenuOpensTheFuelPrices() throws Exception {
        // A returning user: the onboarding was seen on an earlier start.
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(app.core.SecureSharedPref.NAME, android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        activity.findViewById(R.id.tv_menu).performClick();
        idle();
        RecyclerView menuList = activity.findViewById(R.id.rv_menu);
        assertNotNull("the menu is not shown", menuList);
        View fuelPrices = rowWithText(menuList, activity.getString(R.string.label_prileza_text));
        assertNotNull("no fuel prices row", fuelPrices);
        fuelPrices.performClick();
        for (int i = 0; i < 60 && !(shown(activity) instanceof PrileZaFragment); i++) {
            idle();
        }
        assertTrue("the fuel prices screen is not shown", shown(activity) instanceof PrileZaFragment);
        PrileZaFragment screen = (PrileZaFragment) shown(activity);
        for (int i = 0; i < 60 && screen.getViewModel().getProvinceLiveData().getValue() == null; i++) {
            idle();
        }
        assertTrue(screen.getViewModel().getProvinceLiveData().getValue().value
                instanceof app.errorhandling.PrileZaViewModel.ProvincesState.Success);
    }

    private static Fragment shown(MainActivity activity) {
        Fragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                found = fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child.isVisible()) {
                    found = child;
                }
            }
        }
        return found;
    }

    private static View rowWithText(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) {
                return clickable(row);
            }
        }
        return null;
    }

    /** The row's view that takes the click (the row itself or the first descendant with a listener). */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
