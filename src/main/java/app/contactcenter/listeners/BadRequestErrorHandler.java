/*
 * Shared no-op callback over an array of bad-request error items: it only requires a non-null
 * BadRequestErrorItemResponse array and returns Unit.
 */
package app.contactcenter.listeners;

import com.dratelix.data.model.BadRequestErrorItemResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BadRequestErrorHandler extends Lambda implements Function1 {
    public static final BadRequestErrorHandler instance = new BadRequestErrorHandler();

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((BadRequestErrorItemResponse[]) obj, "it");
        return Unit.INSTANCE;
    }

    public BadRequestErrorHandler() {
        super(1);
    }
}
