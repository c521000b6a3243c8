/*
 * Checks under Robolectric that the application context resolves app_name to "Opet", so host tests
 * see the app's packaged resources.
 */
package com.norsavio;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host loads the app's own resources, packaged by aapt. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Opet", context.getString(R.string.app_name));
    }
}
