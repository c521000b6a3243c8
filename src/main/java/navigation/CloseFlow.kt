package navigation

import com.norsavio.core.platform.BaseFragment
import com.norsavio.features.ModalActivity

/** Ends the flow the screen belongs to: the modal closes, or the screen leaves the stack. */
fun BaseFragment.closeFlow() {
    val modal = activity as? ModalActivity
    if (modal != null) {
        modal.closeModal()
    } else {
        parentFragmentManager.popBackStack()
    }
}
