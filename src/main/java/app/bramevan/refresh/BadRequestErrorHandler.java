/*
 * A single shared, stateless function that accepts an array of bad-request error items, rejects
 * only a null array, and otherwise returns Unit without acting.
 */
package app.bramevan.refresh;

import com.dratelix.data.model.BadRequestErrorItemResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Bad request errors are ignored.
 */
public final class BadRequestErrorHandler extends Lambda implements Function1 {
    public static final BadRequestErrorHandler INSTANCE = new BadRequestErrorHandler();

    public BadRequestErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final BadRequestErrorItemResponse[] errors =
                (BadRequestErrorItemResponse[]) obj;
        // A null array throws here. The array's items are never read, so every non-null array,
        // including an empty one, gives the same result.
        Intrinsics.checkNotNullParameter(errors, "it");
        return Unit.INSTANCE;
    }
}
