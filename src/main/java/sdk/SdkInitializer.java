package sdk;

import android.content.Context;

import com.norsavio.core.platform.OpetApplication;

import services.MobileServices;

/**
 * Prepares the maps SDK of the device's mobile services before a map screen builds its map.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        MobileServices provider = OpetApplication.getMapProvider();
        if (provider == MobileServices.Google) {
            com.google.android.gms.maps.MapsInitializer.initialize(context);
        } else if (provider == MobileServices.Huawei) {
            com.huawei.hms.maps.MapsInitializer.initialize(context);
        }
    }
}
