package com.dratelix.data.model;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BadRequestErrorResponseKt {
    // Hands the item errors to not when there are any, otherwise hands the top-level error message to error.
    public static final void handleErrors(BadRequestErrorResponse response, Function1<? super BadRequestErrorItemResponse[], Unit> not, Function1<? super String, Unit> error) {
        BadRequestErrorItemResponse[] errors = response.getErrors();
        // response must be non-null. A null array and an empty array both take the error branch,
        // and the message passed there may itself be null.
        if (!(errors == null || errors.length == 0)) {
            not.invoke(response.getErrors());
        } else {
            error.invoke(response.getErrorMessage());
        }
    }
}
