package rxutils

import auth.AuthManager
import io.reactivex.rxjava3.core.Single

/** Hands the call's response headers to the auth manager (util.RxUtils.withAuth), as a Single. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<T>.withAuth(authManager: AuthManager): Single<T> =
    util.RxUtils.withAuth(this, authManager) as Single<T>
