/*
 * Handles wallet landing API results by URL and status code, and acts only when the URL contains
 * the wallet profile path, matched case-sensitively. A 404 with an error body counts as a missing
 * profile: it clears the stored wallet profile and moves the fragment to its not-found state.
 */
package app.wallet

import auth.AuthManager
import com.dratelix.data.model.ErrorResponse
import com.norsavio.R
import com.norsavio.features.wallet.presentation.WalletLandingFragment
import app.imageloading.StringResources
import network.ApiResult

class WalletLandingResultHandler(private val fragment: WalletLandingFragment) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        val data = result.body
        val url = result.request.url
        if (data is ErrorResponse) {
            // Example: an ErrorResponse with status 500 on the profile URL shows its message,
            // while the same body with 404 falls through to the not-found branch.
            if (url.contains("api/wallet/profile", false) && result.statusCode != 404) {
                fragment.showGenericErrorAlert(message = data.errorMessage)
            } else {
                if (url.contains("api/wallet/profile", false)) {
                    fragment.onWalletProfileNotFound()
                    AuthManager.walletProfile = null
                    // The member info shows only on the first not-found after creation. The flag
                    // is cleared first, so later 404s skip it.
                    if (fragment.isFirstTimeCreation) {
                        fragment.isFirstTimeCreation = false
                        fragment.showMemberInfo(StringResources.get(R.string.label_walletmemberinfo_description_text))
                    }
                }
            }
        } else {
            // A non-error body on the profile URL triggers an alert for any status except 400. For
            // example, a null body with status 500 shows the generic alert.
            if (url.contains("api/wallet/profile", false) && result.statusCode != 400) {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
