@file:JvmName("BadRequestErrors")

package com.dratelix.data.model

/**
 * Hands the item errors to onFieldError when there are any, otherwise the top-level message
 * (which may be null) to onErrorMessage.
 */
fun BadRequestErrorResponse.handleErrors(
    onFieldError: (Array<BadRequestErrorItemResponse>) -> Any?,
    onErrorMessage: (String?) -> Any?
) {
    val items = errors
    if (items != null && items.isNotEmpty()) onFieldError(items) else onErrorMessage(errorMessage)
}
