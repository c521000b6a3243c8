package app.ui2

import app.zaldanor.DialogClickListener
import app.imageloading.StringResources
import app.jobs.JobHolder
import app.jobs.JobWrapper
import app.ui.actions.ActionClickListener
import com.norsavio.R
import com.norsavio.features.assistant.presentation.AssistantFragment
import com.norsavio.features.permissions.presentation.PermissionsFragment

// Runs one of several posted actions; mode selects the action and the type of target.
class DeferredTask(val target: Any?, val mode: Int) : Runnable {
    override fun run() {
        // Mode picks the target type: 0 Countdown, 1 JobHolder, 2 JobWrapper, 3 AssistantFragment,
        // any other value PermissionsFragment, whose alert shows only when permissionConfig is
        // set. A mismatched target throws ClassCastException.
        when (mode) {
            0 -> {
                with(target as Countdown) {
                    synchronized(lock) {
                        if (!cancelled) {
                            // A cancelled countdown is left untouched. Reaching zero calls
                            // complete(), while going below zero stores an IllegalStateException
                            // in error instead. The nested lock is the same monitor, so re-entry
                            // is allowed.
                            remaining--
                            val r = remaining
                            when {
                                r <= 0 -> {
                                    if (r < 0) {
                                        val e = IllegalStateException()
                                        synchronized(lock) { error = e }
                                    } else {
                                        complete()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> (target as JobHolder).let { holder ->
                holder.job.also {
                    emptyList<Any?>()
                    it.start()
                }
            }

            2 -> {
                (target as JobWrapper).job.start()
            }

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
                        onPositive = DialogClickListener(frag, 7),
                        onNegative = ActionClickListener(frag, 5),
                    )
                }
            }
        }
    }
}
