package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import app.callback.PrimaryCallback;
import app.callback.SwitchingCallback;
import app.opet.prices.NearbyPricesRequest;

import com.norsavio.core.platform.OpetApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The location permission check the station, price and dashboard screens start with: the manager
 * asks PermissionChecker for both location permissions, and the answer reaches the screen's
 * callback through the shared dispatcher with the GPS state and a result that can ask again. Then
 * the fixes the location helper passes on: only a move visible at three decimals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpetApplication.class)
public class LocationPermissionTest {
    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing
        // answers; it is set before the application is made.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    private final List<Object[]> results = new ArrayList<>();

    @Test
    public void grantedPermissionsAreReportedWithTheGpsState() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        request();

        assertEquals(1, results.size());
        assertTrue((Boolean) results.get(0)[0]);
        assertTrue((Boolean) results.get(0)[1]);
        assertTrue((Boolean) results.get(0)[2]);
        assertTrue(results.get(0)[3] instanceof PrimaryCallback);
    }

    @Test
    public void oneMissingPermissionCountsAsDenied() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        request();

        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[1]);
        assertFalse((Boolean) results.get(0)[2]);
    }

    @Test
    public void onlyFixesThatMoveAtThreeDecimalsArePassedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationHelper helper = new LocationHelper(activity);
        List<NearbyPricesRequest.LocationParams> passedOn = new ArrayList<>();
        SwitchingCallback filter = new SwitchingCallback(helper, (LocationReceiver) passedOn::add, 8);

        filter.onLocation(new NearbyPricesRequest.LocationParams(10.0151, 20.0151));
        filter.onLocation(new NearbyPricesRequest.LocationParams(10.0154, 20.0158));
        filter.onLocation(new NearbyPricesRequest.LocationParams(10.0161, 20.0151));
        filter.onLocation(null);

        assertEquals(3, passedOn.size());
        assertEquals(10.0151, passedOn.get(0).latitude, 0.0);
        assertEquals(10.0161, passedOn.get(1).latitude, 0.0);
        assertEquals(null, passedOn.get(2));
        // A null fix keeps the last one.
        assertEquals(10.0161, helper.getLocation().latitude, 0.0);
    }

    private void request() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new LocationPermissionManager(activity).requestPermissions(
                (requested, granted, gpsEnabled, result) -> results.add(new Object[]{requested, granted, gpsEnabled, result}));
    }
}
