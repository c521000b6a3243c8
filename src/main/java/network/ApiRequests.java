package network;

import auth.AuthManager;
import io.reactivex.rxjava3.core.Single;

/** The app's call steps under the name these files use; see {@link util.RxUtils}. */
public final class ApiRequests {
    private ApiRequests() {
    }

    @SuppressWarnings("rawtypes")
    public static base.Observable2 withAuthentication(Single<?> single, AuthManager authManager) {
        return util.RxUtils.withAuth(single, authManager);
    }
}
