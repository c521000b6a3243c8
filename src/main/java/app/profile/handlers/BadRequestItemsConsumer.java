/*
 * Shared no-op callback for arrays of bad-request error items: it null-checks the array and
 * returns Unit, so callers needing such a function can pass INSTANCE.
 */
package app.profile.handlers;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import kotlin.jvm.internal.Intrinsics;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Accepts server error items without acting on them
 */
public final class BadRequestItemsConsumer extends i_2 implements Function1<BadRequestErrorItemResponse[], Unit> {

    public static final BadRequestItemsConsumer INSTANCE = new BadRequestItemsConsumer();

    public BadRequestItemsConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(BadRequestErrorItemResponse[] items) {
        // A null array still throws here even though nothing is done with it.
        Intrinsics.checkNotNullParameter(items, "it");
        return Unit.INSTANCE;
    }

}
