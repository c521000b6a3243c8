@file:JvmName("BadRequestErrors")

package com.dratelix.data.model

/**
 * Hands the item errors to fieldErrorsAction when there are any, otherwise the top-level message
 * (which may be null) to nonFieldErrorAction.
 */
fun BadRequestErrorResponse.handleErrors(
    fieldErrorsAction: (Array<BadRequestErrorItemResponse>) -> Any?,
    nonFieldErrorAction: (String?) -> Any?
) {
    val items = errors
    if (items != null && items.isNotEmpty()) fieldErrorsAction(items) else nonFieldErrorAction(errorMessage)
}

/** The same, with the response passed as an argument. */
@JvmName("handleErrorsOf")
fun handleErrors(
    errorResponse: BadRequestErrorResponse,
    handleIndividualErrors: (Array<BadRequestErrorItemResponse>) -> Any?,
    handleGenericErrors: (String?) -> Any?
) = errorResponse.handleErrors(handleIndividualErrors, handleGenericErrors)
