package routing

import android.net.Uri
import app.routing.ConditionRunner
import app.routing.LoggedInCallback
import app.routing.LoggedOutCallback
import auth.AuthManager
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.RouteActivity
import io.reactivex.rxjava3.disposables.Disposable
import route.FallbackEntry
import route.RedirectEntry

/**
 * A precondition of a route. The route opens when each of its entries is met; the first unmet one
 * is handed to the navigator, which attaches what to do once it is met (open the route) or not
 * (open the route's fallback) and runs the entry's runner, which tries to meet it.
 */
abstract class RouteEntry {

    /** Runs once the precondition is met. */
    var onResolved: Runnable? = null

    /** Runs when the precondition is given up. */
    var onFailed: Runnable? = null

    fun attach(entry: RedirectEntry) {
        onResolved = entry.callback
    }

    fun attach(entry: FallbackEntry) {
        onFailed = entry.callback
    }

    fun attach(callback: LoggedInCallback) {
        onResolved = callback.action
    }

    fun attach(callback: LoggedOutCallback) {
        onFailed = callback.action
    }

    abstract fun isSatisfied(): Boolean

    /** What tries to meet the precondition, or null when nothing can. */
    open fun getRunner(): ConditionRunner? = null

    fun resolve(): Runnable? = getRunner()?.let { runner -> Runnable { runner.run() } }

    /** A member is signed in. */
    protected fun isMember(): Boolean = AuthManager.userRole == AuthManager.UserRole.MEMBER

    /**
     * Opens the login screen; once the user signs in, onResolved runs. An earlier wait for a sign
     * in ends when a new one starts.
     */
    protected fun signInRunner(): ConditionRunner = ConditionRunner {
        val activity = OpetApplication.currentActivity as? RouteActivity ?: return@ConditionRunner false
        pendingSignIn?.dispose()
        val resolved = onResolved
        pendingSignIn = AuthManager.observeState()
            .filter { it == AuthManager.UserRole.MEMBER }
            .firstElement()
            .subscribe { resolved?.run() }
        activity.navigateToUri(Uri.parse("opet://login"), null)
        true
    }

    private companion object {
        var pendingSignIn: Disposable? = null
    }
}
