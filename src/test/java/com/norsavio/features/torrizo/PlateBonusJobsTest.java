package com.norsavio.features.torrizo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norsavio.R;
import com.norsavio.features.StartedApp;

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
}
