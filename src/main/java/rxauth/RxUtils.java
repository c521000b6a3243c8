package rxauth;

import auth.AuthManager;
import io.reactivex.rxjava3.core.Single;

/** The app's call steps under the name these files use; see {@link util.RxUtils}. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Hands the response headers to AuthManager (the session header). */
    public static base.Observable2 applyAuth(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }
}
