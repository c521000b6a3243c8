package app.contactcenter.listeners

import com.norsavio.core.view.OpetButton
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

/** The ticket was sent: the success dialog's button leaves the message screen. */
class SuccessDialogCallback(private val fragment: ContactCenterMessageFragment) : (OpetButton) -> Unit {
    override fun invoke(button: OpetButton) {
        fragment.activity?.onBackPressed()
    }
}
