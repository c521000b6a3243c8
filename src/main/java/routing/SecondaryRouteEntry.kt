package routing

import android.net.Uri
import app.routing.ConditionRunner
import auth.AuthManager
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.RouteActivity

/**
 * A payment route's second precondition: the member's wallet has a plate (fillings are found by
 * it). Met while the wallet profile is not loaded; a loaded profile without a plate opens the
 * wallet's save plate screen ("/savePlate").
 */
class SecondaryRouteEntry : RouteEntry() {
    override fun isSatisfied(): Boolean {
        val wallet = AuthManager.paymentMember ?: return true
        return !wallet.plate.isNullOrEmpty()
    }

    override fun getRunner(): ConditionRunner = ConditionRunner {
        val activity = OpetApplication.currentActivity as? RouteActivity ?: return@ConditionRunner false
        activity.navigateToUri(Uri.parse("opet://savePlate"), null)
        true
    }
}
