/*
 * Launches MainActivity, waits for the dashboard, opens the menu from the bottom bar and checks
 * which rows it lists for a guest and for a signed-in member. The first test then taps the prileza
 * row and waits for PrileZaFragment in the activity that tap started.
 */
package com.norsavio.features.menu.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norsavio.R;
import com.norsavio.features.MainActivity;
import com.norsavio.features.StartedApp;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu job: from the start, the bottom bar's Menu tab shows the menu; its fuel prices row
 * opens the fuel prices screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest extends StartedApp {
    @Test
    public void theMenuOpensTheFuelPrices() {
        onboardingSeen();
        MainActivity main = launch(null).get();
        await(main, DashboardFragment.class);
        tap(main.findViewById(R.id.tv_menu));
        await(main, MenuFragment.class);
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.label_fuelcalculator_text)));
        // With no signIn call, the vehicle row must be absent; the second test checks the reverse.
        assertFalse(texts(main).toString(), texts(main).contains(main.getString(R.string.label_briteTia_vehicle_text)));

        tapText(main, main.getString(R.string.label_prileza_text));

        // The row starts another activity, so the fragment is awaited there rather than in main.
        Activity shown = shown(main);
        await((androidx.fragment.app.FragmentActivity) shown, PrileZaFragment.class);
    }

    /** A member's menu leads with the member's vehicle. */
    @Test
    public void aMembersMenuLeadsWithTheVehicle() {
        // Sign-in comes before launch, so the menu is built for a member.
        signIn();
        onboardingSeen();
        MainActivity main = launch(null).get();
        await(main, DashboardFragment.class);
        tap(main.findViewById(R.id.tv_menu));
        await(main, MenuFragment.class);
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.label_briteTia_vehicle_text)));
    }
}
