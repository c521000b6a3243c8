package evroren

import auth.AuthManager

/** RxUtils.withAuth as an extension: every answer's headers go to the AuthManager. */
@Suppress("UNCHECKED_CAST")
fun <T> vv.i_2<T>.authorize(authManager: AuthManager): vv.i_2<T> =
    util.RxUtils.withAuth(this, authManager) as vv.i_2<T>
