package modal

import androidx.fragment.app.Fragment

/** The fragment the main screen hands to ModalActivity; the modal takes it and clears it. */
object ModalHolder {
    @JvmField
    var fragment: Fragment? = null
}
