package com.norsavio.features.payment.presentation

import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.handleErrors
import com.norsavio.R
import app.payment.cardselect.BadRequestHandler
import app.payment.cardselect.PaymentErrorDialogHandler
import kotlin.jvm.functions.Function1
import network.ApiResult
import app.transaction.ItemType
import app.imageloading.StringResources
import utils.replaceTransactionPlaceholder

/**
 * Handles the outcome of a payment API call.
 *
 * - Bad request: handed to the bad-request error handlers
 * - Other error responses on the init, validate or complete endpoints: shows the server message
 * - Anything else: shows the generic error alert
 */
internal class PaymentResponseHandler(
    private val fragment: PaymentCardSelectFragment,
) : Function1<ApiResult, Unit> {
    /**
     * A null body matches neither error type, so it ends in the generic alert branch.
     */
    override fun invoke(result: ApiResult) {
        val response = result.body
        val request = result.request
        val url = request.url()

        // Build API endpoint patterns based on payment type
        val initUrl = if (fragment.paymentType == ItemType.Market) {
            "/api/market/payment/{trx}/init".replaceTransactionPlaceholder(fragment.transactionId)
        } else {
            "/api/fuel/payment/{trx}/init".replaceTransactionPlaceholder(fragment.transactionId)
        }

        // Chosen by ordinal, not by constant. Ordinals 0, 1, 2 and 5 have their own paths, and
        // every other ordinal falls to the solratia product path, so reordering ItemType
        // constants changes the endpoint. Validate and cancel repeat this mapping.
        val completeUrl = when (fragment.paymentType.ordinal) {
            0 -> "/api/market/payment/{trx}/complete".replaceTransactionPlaceholder(fragment.transactionId)
            1 -> "/api/fuel/payment/{trx}/complete".replaceTransactionPlaceholder(fragment.transactionId)
            2 -> "/api/solratia/point/payment/{trx}/complete".replaceTransactionPlaceholder(fragment.transactionId)
            5 -> "api/taldetec/payment/{trx}/complete".replaceTransactionPlaceholder(fragment.transactionId)
            else -> "/api/solratia/product/payment/{trx}/complete".replaceTransactionPlaceholder(fragment.transactionId)
        }

        val validateUrl = when (fragment.paymentType.ordinal) {
            0 -> "/api/market/payment/{trx}/validate".replaceTransactionPlaceholder(fragment.transactionId)
            1 -> "/api/fuel/payment/{trx}/validate".replaceTransactionPlaceholder(fragment.transactionId)
            2 -> "/api/solratia/point/payment/{trx}/validate".replaceTransactionPlaceholder(fragment.transactionId)
            5 -> "api/taldetec/payment/{trx}/validate".replaceTransactionPlaceholder(fragment.transactionId)
            else -> "/api/solratia/product/payment/{trx}/validate".replaceTransactionPlaceholder(fragment.transactionId)
        }

        val cancelUrl = when (fragment.paymentType.ordinal) {
            0 -> "/api/market/payment/{trx}/cancel".replaceTransactionPlaceholder(fragment.transactionId)
            1 -> "/api/fuel/payment/{trx}/cancel".replaceTransactionPlaceholder(fragment.transactionId)
            2 -> "/api/solratia/point/payment/{trx}/cancel".replaceTransactionPlaceholder(fragment.transactionId)
            5 -> "api/taldetec/payment/{trx}/cancel".replaceTransactionPlaceholder(fragment.transactionId)
            else -> "/api/solratia/product/payment/{trx}/cancel".replaceTransactionPlaceholder(fragment.transactionId)
        }

        when {
            // Bad request: hand it to the error handlers
            response is BadRequestErrorResponse -> {
                // This is the only use of cancelUrl. The dialog handler gets both the failing url
                // and the cancel url for this transaction.
                response.handleErrors(
                    BadRequestHandler.INSTANCE, PaymentErrorDialogHandler(
                        url,
                        cancelUrl,
                        fragment
                    )
                )
            }
            // Handle other error responses with messages
            response is ErrorResponse -> {
                // For init, validate, and complete endpoints with errors, show the error message
                if (url.endsWith(initUrl, true) ||
                    url.endsWith(validateUrl, true) ||
                    url.endsWith(completeUrl, true)
                ) {
                    // An ErrorResponse from any other endpoint is dropped without a dialog. A null
                    // message falls back to the generic payment text.
                    fragment.showErrorDialog(
                        response.message ?: StringResources.getString(R.string.alert_payment_generic_text),
                        shouldCancel = false,
                    )
                }
            }
            // Unknown error - show generic message
            else -> {
                // Only this branch emits false on the subject before alerting. The two error
                // branches leave it untouched.
                PaymentCardSelectFragment.paymentStatusSubject.onNext(false)
                fragment.showGenericErrorAlert()
            }
        }
    }
}
