/*
 * Acts as a string callback that shows the fragment's generic error alert with the given message,
 * and does nothing when the message is null.
 */
package bramevan.productpackagelist.error

import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment

class ShowErrorAlertHandler(
    private val fragment: BrameVanProductPackageListFragment
) : (String?) -> Unit
{

    override fun invoke(p1: String?) {
        p1?.let {
            fragment.showGenericErrorAlert(
                message = it,
            )
        }
    }
}
