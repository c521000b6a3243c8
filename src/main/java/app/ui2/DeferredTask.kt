package app.ui2

import app.zaldanor.DialogClickListener
import app.imageloading.StringResources
import app.ui.actions.ActionClickListener
import com.norsavio.R
import com.norsavio.features.assistant.presentation.AssistantFragment
import com.norsavio.features.permissions.presentation.PermissionsFragment

// Runs one of several posted actions; mode selects the action and the type of target.
class DeferredTask(val target: Any?, val mode: Int) : Runnable {
    override fun run() {
        // Mode picks the target type: 3 AssistantFragment,
        // any other value PermissionsFragment, whose alert shows only when permissionConfig is
        // set. A mismatched target throws ClassCastException.
        when (mode) {
            3 -> (target as AssistantFragment).let {
                it.setActive(false)
            }

            else -> (target as PermissionsFragment).let { frag ->
                frag.permissionConfig?.let { cfg ->
                    frag.showBasicAlert(
                        title = StringResources.of(cfg.titleRes),
                        message = StringResources.of(cfg.messageRes),
                        positiveText = StringResources.of(R.string.button_ok_title),
                        negativeText = StringResources.of(
                            R.string.label_locationpermission_settings_text
                        ),
                        positiveButtonListener = DialogClickListener(frag, 7),
                        negativeButtonListener = ActionClickListener(frag, 5),
                    )
                }
            }
        }
    }
}
