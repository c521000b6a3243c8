package app.core

import android.content.DialogInterface
import com.norsavio.core.platform.BaseFragment

/**
 * Goes back one screen when the alert is answered (FragmentDialogClickListener's action 0). Back is
 * pressed only while the back stack has an entry, so the alert never pops the last screen; the
 * activity and isAdded checks keep requireActivity from throwing.
 */
class BackStackDialogClickListener(val fragment: BaseFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.apply {
            if (activity != null && isAdded && requireActivity().supportFragmentManager.backStackEntryCount >= 1) {
                requireActivity().onBackPressed()
            }
        }
    }
}
