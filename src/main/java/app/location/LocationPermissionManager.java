/*
 * Wraps a LocationHelper built from an activity and sends permission requests through
 * PermissionChecker, which checks fine and coarse location. Results reach the caller through an
 * EventDispatcher that pairs the callback with the helper. stop() forwards to the helper's
 * provider. Without an activity no helper is built, and every method does nothing.
 * PermissionParams holds three authorization flags with value equality.
 */
package app.location;

import android.app.Activity;

import app.callback.EventDispatcher;
import text.StringBuilderUtils;

public final class LocationPermissionManager {
    /**
     * Public and mutable; each method reads it when called and returns early while it is null.
     */
    public LocationHelper helper;

    public LocationPermissionManager(Activity activity) {
        if (activity != null) {
            this.helper = new LocationHelper(activity);
        }
    }

    public final void stop() {
        LocationHelper it = LocationPermissionManager.this.helper;
        if (it != null) {
            LocationStateListener stateListener = it.getProvider();
            if (stateListener != null) {
                // Does nothing when the helper has no provider yet.
                stateListener.stopLocationUpdates();
            }
        }
    }

    public final void requestPermissions(PermissionResultCallback callback) {
        LocationHelper it = helper;
        if (it != null) {
            new PermissionChecker().check(new EventDispatcher(callback, it, 3));
        }
    }

    public final void requestBackgroundPermissions(PermissionResultCallback callback) {
        LocationHelper it = helper;
        if (it != null) {
            // Checks the same permission list as requestPermissions. The two requests differ only
            // in the dispatcher code, 7 instead of 3.
            new PermissionChecker().check(new EventDispatcher(callback, it, 7));
        }
    }

    public interface PermissionResultCallback {
        void onResult(boolean location, boolean notification, boolean campaign, PermissionChecker.PermissionResult permissionResult);
    }

    public static final class PermissionParams {
        public boolean location;
        public boolean notification;
        public boolean campaign;

        public PermissionParams(boolean location, boolean notification, boolean campaign) {
            this.location = location;
            this.notification = notification;
            this.campaign = campaign;
        }

        /**
         * All three flags start as false.
         */
        public PermissionParams() {
            this(false, false, false);
        }

        @Override
        public final String toString() {
            // The printed labels differ from the field names, so log output reads
            // authorizationLocation and so on rather than location.
            StringBuilder sb = android.support.v4.media.a_2.g("Params(authorizationLocation=");
            sb.append(this.location);
            sb.append(", authorizationNotification=");
            sb.append(this.notification);
            sb.append(", authorizationOpedo=");
            return StringBuilderUtils.appendAndBuild(sb, this.campaign, ')');
        }
        @Override
        public final int hashCode() {
            // Example: location true, notification false and campaign true give (1*31+0)*31+1 =
            // 962. The fields are mutable, so changing one after the object is stored in a
            // hash-based collection changes its hash.
            int result = (this.location ? 1 : 0) * 31;
            result = (result + (this.notification ? 1 : 0)) * 31;
            return result + (this.campaign ? 1 : 0);
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PermissionParams) {
                    PermissionParams other = (PermissionParams) obj;
                    if (this.location == other.location) {
                        if (this.notification == other.notification) {
                            if (this.campaign == other.campaign) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

}
