package app.callbacks;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import android.os.Looper;

import app.location.GoogleLocationProvider;
import app.location.HuaweiLocationProvider;
import app.location.LocationReceiver;
import app.location.PermissionChecker;
import app.opet.prices.NearbyPricesRequest;
import app.maps2.MapClickListener;
import app.ui.ItemModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.huawei.hms.maps.HuaweiMap;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;

import auth.AuthManager;

import com.norsavio.core.platform.RouteActivity;
import com.norsavio.core.view.CustomerInfoView;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.splash.presentation.SplashFragment;

import java.util.Map;

/**
 * One callback class for several screens; the index given with the target tells which one it
 * serves: 6 a location provider's permission check, 13 the dashboard's tap on the member's name, 14 the Huawei map's load, 18 the start
 * screen's permission answer, 21 the wallet history's category choice, 9 the assistant's location fix.
 */
public final class MapLoadedCallbackWrapper implements PermissionChecker.PermissionCallback,
        CustomerInfoView.GeneralClickListener, ActivityResultCallback<Map<String, Boolean>>,
        HuaweiMap.OnMapLoadedCallback, ListPicker.OnItemSelectedListener, LocationReceiver {
    public final Object target;
    public final int index;

    public MapLoadedCallbackWrapper(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /** 6: with the location permissions granted, the provider's updates start and reach its receiver. */
    @Override
    public void onPermissionResult(boolean granted, PermissionChecker.PermissionResult result) {
        if (index != 6 || !granted) {
            return;
        }
        if (target instanceof GoogleLocationProvider) {
            GoogleLocationProvider provider = (GoogleLocationProvider) target;
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(provider.getContext());
            provider.setFusedClient(client);
            client.requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
                    provider.getLocationCallback(), Looper.getMainLooper());
        } else if (target instanceof HuaweiLocationProvider) {
            HuaweiLocationProvider provider = (HuaweiLocationProvider) target;
            com.huawei.hms.location.FusedLocationProviderClient client = new com.huawei.hms.location.FusedLocationProviderClient();
            provider.setFusedClient(client);
            client.requestLocationUpdates(new com.huawei.hms.location.LocationRequest(), provider.getLocationCallback(), Looper.getMainLooper());
        }
    }

    /** 13: a member's tap opens the profile, a guest's the login. */
    @Override
    public void onGeneralClick() {
        if (index == 13) {
            DashboardFragment fragment = (DashboardFragment) target;
            if (fragment.getActivity() instanceof RouteActivity) {
                String path = AuthManager.userRole == AuthManager.UserRole.MEMBER ? "opet://profile" : "opet://login";
                ((RouteActivity) fragment.getActivity()).navigateToUri(Uri.parse(path), null, app.core.FableAddAction.REPLACE);
            }
        }
    }

    /** 18: the start screen's permissions were answered (or were already granted); its checks go on. */
    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (index == 9) {
            // 9: the dashboard asked for the location permission again; its location is refreshed.
            ((DashboardFragment) target).refreshLocation();
        } else if (index == 18) {
            SplashFragment fragment = (SplashFragment) target;
            fragment.permissionsChecked = true;
            fragment.proceedAfterChecks();
        }
    }

    /** 14: the map has loaded; the screen's marker work runs. */
    @Override
    public void onMapLoaded() {
        if (index == 14) {
            ((MapClickListener) target).onMapReady();
        }
    }

    /** 21: the chosen category is the one the next history request asks for. */
    @Override
    public void onItemSelected(DialogInterface dialog, ItemModel item) {
        if (index == 21) {
            ((WalletPastTransactionsFragment) target).category = item.itemId;
        }
    }

    /** 9: the assistant's chat channel is opened with the latest fix. */
    @Override
    public void onLocation(NearbyPricesRequest.LocationParams location) {
        if (index == 9 && location != null) {
            AssistantFragment fragment = (AssistantFragment) target;
            fragment.latitude = location.latitude;
            fragment.longitude = location.longitude;
        }
    }
}
