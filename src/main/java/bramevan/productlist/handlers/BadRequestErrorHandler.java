package bramevan.productlist.handlers;

import com.dratelix.data.model.BadRequestErrorItemResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless shared instance. The received error items are passed to Intrinsics.checkNotNullParameter, and nothing else is
 * done with them.
 */
public final class BadRequestErrorHandler extends Lambda implements Function1 {

    public static final BadRequestErrorHandler INSTANCE = new BadRequestErrorHandler();

    public BadRequestErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BadRequestErrorItemResponse[]) obj, "it");
        return Unit.INSTANCE;
    }
}
