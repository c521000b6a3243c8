/*
 * Shows at most one alert for authentication errors on a fragment, with a button that pops the
 * back stack.
 */
package app.core

import com.dratelix.data.model.AuthenticationError
import com.norsavio.core.platform.BaseFragment
import tracking.PageState

class AuthenticationErrorHandler(
    val fragment: BaseFragment
) : (AuthenticationError) -> kotlin.Unit {
    override fun invoke(t: AuthenticationError) {
        val isViewActive = fragment.isActive

        // Nothing is shown while the splash is resumed or the fragment is inactive.
        if (!PageState.splashResumed && isViewActive) {
            // A null isAuthEndpoint is treated like true and shows nothing.
            if (t.isAuthEndpoint == false) {
                // Cleared before the alert, so later authentication errors on this fragment are
                // ignored by this handler.
                fragment.isActive = false
                fragment.showGenericErrorAlert(
                    message = t.errorMessage,
                    positiveButtonListener = BackStackDialogClickListener(fragment)
                )
            }
        }
    }
}
