/*
 * Drives the plate bonus screen end to end through helpers inherited from StartedApp. Before each
 * test, signIn runs and a plate is registered over the backend's HTTP API. Each test then opens
 * the screen by its deep link, taps and types in the activity, and checks the visible texts and
 * views. The call helper both seeds state before the screen opens and reads back what the screen
 * saved. The third test also empties the backend's station list and gives the platform location
 * manager a GPS fix before opening, so the screen starts from a known location with no station
 * near it.
 */
package com.norsavio.features.torrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import app.ui.ItemModel;

import backend.Backend;

import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.StartedApp;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.MobileServices;

/**
 * The plate bonus job from the start: MainActivity opens the screen by its deep link, against the
 * backend stand-in, as a signed-in member whose plate is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateBonusJobsTest extends StartedApp {
    @Before
    public void signInWithPlate() throws Exception {
        signIn();
        // Registers plate 34ABC123 before any test opens the screen, so the first test can expect
        // that exact text on the screen.
        call("POST", "api/briletec/upsert", "{\"plate\":\"34ABC123\"}");
    }

    @Test
    public void theRegisteredPlateIsShownAndEarningWithoutAStationAsksForOne() {
        Activity activity = open("opet://brileTec");
        assertTrue(texts(activity).contains("34ABC123"));
        assertTrue(texts(activity).contains("Plate bonus"));

        // Saving with no station picked is expected to bring up the province picker instead of
        // finishing, which the non-null lp_province lookup checks.
        tap(activity.findViewById(R.id.obtn_save));

        assertNotNull(activity.findViewById(R.id.lp_province));
    }

    @Test
    public void aSavedPlateEarnsTheBonusAtTheStationPicked() throws Exception {
        Activity activity = open("opet://brileTec");
        tap(activity.findViewById(R.id.ftv_update_plate));
        // The new plate is typed and saved, and the screen must show 06XYZ42 before the station
        // steps begin, so they start from the saved plate.
        type(activity, R.id.sliv_plate, "06XYZ42");
        tap(activity.findViewById(R.id.obtn_plate_save));
        settleUntil(() -> texts(activity).contains("06XYZ42"));

        tap(activity.findViewById(R.id.tv_station));
        // Province is picked before district, and each pick first waits for its own picker and
        // item to appear.
        pick(activity, R.id.lp_province, "Ankara");
        pick(activity, R.id.lp_district, "Cankaya");
        settleUntil(() -> texts(activity).contains("Cankaya Station"));
        tapText(activity, "Cankaya Station");
        // The station list leaving the view tree marks that the pick was taken, and only then is
        // save tapped.
        settleUntil(() -> activity.findViewById(R.id.rc_station_list) == null);
        tap(activity.findViewById(R.id.obtn_save));
        settleUntil(() -> texts(activity).contains(activity.getString(R.string.label_torrizo_bonussuccess_text)));

        // Reads the plate back from the backend's GET endpoint, so the test checks what was stored
        // and not only what is shown.
        assertEquals("06XYZ42", new JSONObject(call("GET", "api/briletec/plate", null)).getString("plateNumber"));
        // The screen's texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.label_torrizo_bonussuccess_text)));
    }

    @Test
    public void earningWithNoStationNearTheFixAsksForOne() {
        // With the station list emptied, no station can be nearest to the fix set below.
        Backend.state().stations.clear();
        // The static mobile services choice is set before the screen opens, so it is already in
        // place when the screen starts.
        OpetApplication.mobileServices = MobileServices.Huawei;
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Enables the GPS provider and gives it a last known fix at 39.92, 32.85 through
        // Robolectric's shadow, so a location lookup by the screen finds one.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.92);
        fix.setLongitude(32.85);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        FragmentActivity activity = (FragmentActivity) open("opet://brileTec");
        BrileTecFragment screen = await(activity, BrileTecFragment.class);
        // Save is tapped only once the view model holds a nearest-station state, so the tap acts
        // on a finished lookup.
        settleUntil(() -> screen.getViewModel().getNearestStationState().getValue() != null);

        tap(activity.findViewById(R.id.obtn_save));

        assertNotNull(texts(activity).toString(), activity.findViewById(R.id.lp_province));
    }

    /** Picks the item of the picker that has the name, once its items are there. */
    private static void pick(Activity activity, int pickerId, String name) {
        // The condition checks both that the picker exists and that it has the named item, because
        // the picker can be in the tree before its items are; item returns null until then.
        settleUntil(() -> activity.findViewById(pickerId) != null && item((ListPicker) activity.findViewById(pickerId), name) != null);
        ListPicker picker = activity.findViewById(pickerId);
        // Selection goes by itemId, so the name is first mapped to its ItemModel.
        picker.setSelectedItem(item(picker, name).itemId);
        settle();
    }

    /**
     * Scans the picker's items in order, comparing itemName exactly and case-sensitively, and
     * returns the first match; null for no match is pick's not-ready signal.
     */
    private static ItemModel item(ListPicker picker, String name) {
        for (ItemModel item : picker.items) {
            if (item.itemName.equals(name)) {
                return item;
            }
        }
        return null;
    }
}
