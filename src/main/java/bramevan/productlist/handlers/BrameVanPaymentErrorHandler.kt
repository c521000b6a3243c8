/*
 * Turns failed API results from the product payment-init endpoint into alerts on the product list
 * fragment, and ignores every other path. Two known bad-request codes get a message plus a wallet
 * destination: the landing screen for a missing member and the card list for a missing card. Other
 * bad requests go to handleErrors, ErrorResponse errors show their message, and anything else
 * shows a generic alert.
 */
package bramevan.productlist.handlers

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.R
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment
import com.norsavio.features.wallet.presentation.WalletCardListDestination
import com.norsavio.features.wallet.presentation.WalletLandingDestination
import app.imageloading.StringResources
import network.ApiResult

class BrameVanPaymentErrorHandler(private val fragment: BrameVanProductListFragment) :
    (ApiResult) -> Unit {


    override fun invoke(result: ApiResult) {

        val requestUrl = result.request.path()

        // The suffix match ignores case, so whatever host or prefix comes before
        // /api/solratia/product/payment/init does not matter.
        val paymentInitPattern =
            requestUrl.endsWith("/api/solratia/product/payment/init", true)

        if (paymentInitPattern) {

            result.error.apply {

                if (this is BadRequestErrorResponse) {

                    val errorCode = this.errorCode

                    // errorCode is compared by exact string. Any unlisted code falls to else,
                    // which passes the whole error to handleErrors with the shared
                    // BadRequestErrorHandler and a ProductListStringHandler for this fragment.
                    when (errorCode) {

                        "SolraTiaProduct_MemberNotFound" ->

                            BrameVanProductListFragment.`_access$showAlertView`(
                                fragment,
                                StringResources.getString(R.string.label_order_membernotfound_error),
                                WalletLandingDestination()
                            )

                        "SolraTiaProduct_CardNotFound" ->

                            BrameVanProductListFragment.`_access$showAlertView`(
                                fragment,
                                StringResources.getString(R.string.label_order_cardnotfound_error),
                                WalletCardListDestination()
                            )

                        else ->
                            this.handleErrors(
                                BadRequestErrorHandler.INSTANCE,
                                ProductListStringHandler(fragment)
                            )
                    }

                } else if (this is ErrorResponse) {

                    BrameVanProductListFragment.showErrorAlert(fragment, errorMessage)

                }else {

                    fragment.showGenericErrorAlert()

                }
            }
        }
    }
}
