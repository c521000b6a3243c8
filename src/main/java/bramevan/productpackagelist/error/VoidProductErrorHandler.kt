/*
 * Acts as a callback for failed API results on the product package list. It reacts only to results
 * from the void endpoint for the fragment's taniTrx. Bad-request bodies go through handleErrors
 * with a shared handler and ShowErrorAlertHandler, other error responses show their own message,
 * and any other body shows the default alert.
 */
package bramevan.productpackagelist.error

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import bramevan.productlist.handlers.BadRequestErrorHandler
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment
import network.ApiResult

class VoidProductErrorHandler(
    private val fragment: BrameVanProductPackageListFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // The cast throws an exception when the argument is null or not an ApiResult.
        val apiResult = it as ApiResult

        // Yalnızca void endpoint'iyle eşleşen hataları işle
        val request = apiResult.request
        // For example, taniTrx "ABC" gives "/api/solratia/product/ABC/void".
        val expectedPath = "/api/solratia/product/{taniTrx}/void"
            .replace("{taniTrx}", fragment.taniTrx ?: "")

        // The match ignores case and accepts any host or prefix before the path.
        if (!request.url.endsWith(expectedPath, ignoreCase = true)) return

        when (val error = apiResult.body) {
            is BadRequestErrorResponse -> {
                error.handleErrors(BadRequestErrorHandler.INSTANCE, ShowErrorAlertHandler(fragment))
            }

            is ErrorResponse -> {
                fragment.showGenericErrorAlert(
                    message = error.message,
                )
            }

            else -> {
                fragment.showGenericErrorAlert()
            }
        }
    }
}
