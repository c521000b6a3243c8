/*
 * Shows a server error message on the posts screen once. A null message is ignored, and the first
 * message sets hasLoaded so later ones are skipped while it stays true. The alert's button runs
 * the imported DialogClickListener with 2.
 */
package app.contactcenter.listeners

import app.zaldanor.DialogClickListener
import app.imageloading.StringResources
import com.norsavio.R
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment

class PostsErrorAlertLambda(private val fragment: ContactCenterPostsFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let {
            if (!fragment.hasLoaded) {
                fragment.hasLoaded = true

                fragment.showBasicAlert(
                    StringResources.getString(R.string.error_api_generic_title),
                    it,
                    positiveButtonListener = DialogClickListener(fragment, 2)
                )
            }
        }
    }
}
