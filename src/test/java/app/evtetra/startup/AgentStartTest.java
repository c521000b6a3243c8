package app.evtetra.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import config.DataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import performance.PerformanceMonitorSetup;

@RunWith(RobolectricTestRunner.class)
public class AgentStartTest {

    @Test
    public void agentStartsAndTheRootCheckFillsTheDeviceProfile() throws Exception {
        // The application's start runs the agent under the app's package name.
        Application application = RuntimeEnvironment.getApplication();
        DataProvider lifecycle = Evtetra.dataProvider;

        assertNotNull(Evtetra.config);
        assertNotNull(Evtetra.agent);
        assertNotNull(Evtetra.services);
        assertNotNull(Evtetra.connectivityMonitor);
        assertNotNull(Evtetra.sessionId);
        assertEquals(application.getPackageName(), Evtetra.agent.pendingReports);

        // The root check was launched when the agent's state was first touched; it runs off the main thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (Evtetra.deviceProfile.rooted == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(Build.TAGS != null && Build.TAGS.contains("test-keys"), Evtetra.deviceProfile.rooted);

        // The frame monitor runs while an activity of the app is started.
        PerformanceMonitorSetup monitorSetup = (PerformanceMonitorSetup) lifecycle.a;
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(monitorSetup.getMonitor().running);
        activity.pause().stop();
        assertFalse(monitorSetup.getMonitor().running);
    }
}
