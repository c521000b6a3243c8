/*
 * No-op callback for bad-request errors: it checks that the array of error items is non-null, then
 * returns Unit without reading the items.
 */
package features.galnolix.ui;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BadRequestErrorItemResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BadRequestErrorHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance serves all callers.
     */
    public static final BadRequestErrorHandler INSTANCE = new BadRequestErrorHandler();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((BadRequestErrorItemResponse[]) o, "it");
        return Unit.INSTANCE;
    }

    public BadRequestErrorHandler() {
        super(1);
    }
}
