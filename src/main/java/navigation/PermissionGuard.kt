package navigation

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.core.FableAddAction
import app.routing.ConditionRunner
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.RouteActivity
import com.norsavio.features.permissions.presentation.PermissionsFragment
import config.PermissionConfig
import permission.Permission
import route.RedirectEntry
import route.RouteRedirect

/**
 * The screen needs an Android permission. Met once it is granted; else the permissions modal asks
 * for it, and once it is granted PermissionsFragment opens the route again (its pendingCallback).
 */
class PermissionGuard(val permission: Permission) : RouteEntry(), RouteRedirect {
    override fun isSatisfied(): Boolean {
        val context = OpetApplication.currentActivity ?: return false
        return ContextCompat.checkSelfPermission(context, permission.manifestName) == PackageManager.PERMISSION_GRANTED
    }

    override fun getRunner(): ConditionRunner = ConditionRunner {
        val activity = OpetApplication.currentActivity as? RouteActivity ?: return@ConditionRunner false
        PermissionsFragment.pendingCallback = (onResolved as? RedirectEntry.Callback)?.route
        // The alert's positive button opens the app's settings, its negative one asks for the permission.
        val config = PermissionConfig(
            permission.manifestName, true, R.string.button_permission_title, permission.messageRes,
            R.string.button_settings_title, R.string.button_allow_title
        )
        val fragment = PermissionsFragment()
        fragment.arguments = Bundle().apply { putSerializable(PermissionsFragment.ARG_PERMISSION_CONFIG, config) }
        activity.pushFragment(fragment, FableAddAction.REPLACE)
        true
    }
}
