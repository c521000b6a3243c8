package routing

import app.routing.ConditionRunner
import auth.AuthManager
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.RouteActivity
import com.norsavio.features.wallet.presentation.WalletSavePlateScreen

/**
 * A payment route's second precondition: the member's wallet has a plate (fillings are found by
 * it). Met while the wallet profile is not loaded; a loaded profile without a plate opens the
 * wallet's save plate screen.
 */
class SecondaryRouteEntry : RouteEntry() {
    override fun isSatisfied(): Boolean {
        val wallet = AuthManager.paymentMember ?: return true
        return !wallet.plate.isNullOrEmpty()
    }

    override fun getRunner(): ConditionRunner = ConditionRunner {
        val activity = OpetApplication.currentActivity as? RouteActivity ?: return@ConditionRunner false
        activity.pushRoute(WalletSavePlateScreen())
        true
    }
}
