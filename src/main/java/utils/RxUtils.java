package utils;

import auth.AuthManager;

/** The app's call steps under the name the station check uses; see {@link util.RxUtils}. */
public final class RxUtils {
    private RxUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 withAuth(vv.i_2<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }
}
