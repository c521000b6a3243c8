package com.norsavio.features.torrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ui.ItemModel;

import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.StartedApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plate bonus job from the start: MainActivity opens the screen by its deep link, against the
 * backend stand-in, as a signed-in member whose plate is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateBonusJobsTest extends StartedApp {
    @Before
    public void signInWithPlate() throws Exception {
        signIn();
        call("POST", "api/briletec/upsert", "{\"plate\":\"34ABC123\"}");
    }

    @Test
    public void theRegisteredPlateIsShownAndEarningWithoutAStationAsksForOne() {
        Activity activity = open("opet://brileTec");
        assertTrue(texts(activity).contains("34ABC123"));
        assertTrue(texts(activity).contains("Plate bonus"));

        tap(activity.findViewById(R.id.obtn_save));

        assertNotNull(activity.findViewById(R.id.lp_province));
    }

    @Test
    public void aSavedPlateEarnsTheBonusAtTheStationPicked() throws Exception {
        Activity activity = open("opet://brileTec");
        tap(activity.findViewById(R.id.ftv_update_plate));
        type(activity, R.id.sliv_plate, "06XYZ42");
        tap(activity.findViewById(R.id.obtn_plate_save));
        settleUntil(() -> texts(activity).contains("06XYZ42"));

        tap(activity.findViewById(R.id.tv_station));
        pick(activity, R.id.lp_province, "Ankara");
        pick(activity, R.id.lp_district, "Cankaya");
        settleUntil(() -> texts(activity).contains("Cankaya Station"));
        tapText(activity, "Cankaya Station");
        settleUntil(() -> activity.findViewById(R.id.rc_station_list) == null);
        tap(activity.findViewById(R.id.obtn_save));
        settleUntil(() -> texts(activity).contains(activity.getString(R.string.label_torrizo_bonussuccess_text)));

        assertEquals("06XYZ42", new JSONObject(call("GET", "api/briletec/plate", null)).getString("plateNumber"));
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.label_torrizo_bonussuccess_text)));
    }

    /** Picks the item of the picker that has the name, once its items are there. */
    private static void pick(Activity activity, int pickerId, String name) {
        settleUntil(() -> activity.findViewById(pickerId) != null && item((ListPicker) activity.findViewById(pickerId), name) != null);
        ListPicker picker = activity.findViewById(pickerId);
        picker.setSelectedItem(item(picker, name).itemId);
        settle();
    }

    private static ItemModel item(ListPicker picker, String name) {
        for (ItemModel item : picker.items) {
            if (item.itemName.equals(name)) {
                return item;
            }
        }
        return null;
    }
}
