package navigation

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.routing.ConditionRunner
import com.norsavio.core.platform.OpetApplication
import permission.Permission

/**
 * The screen needs an Android permission. Met once it is granted; else the route opens anyway and
 * its screen asks for the permission and handles a refusal (QRScanFragment does).
 */
class PermissionGuard(val permission: Permission) : RouteEntry() {
    override fun isSatisfied(): Boolean {
        val context = OpetApplication.currentActivity ?: return false
        return ContextCompat.checkSelfPermission(context, permission.manifestName) == PackageManager.PERMISSION_GRANTED
    }

    override fun getRunner(): ConditionRunner = ConditionRunner {
        onResolved?.run()
        true
    }
}
