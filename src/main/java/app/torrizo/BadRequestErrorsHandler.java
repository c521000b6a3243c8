/*
 * Shared, stateless one-argument function that accepts an array of bad-request error items and
 * returns Unit without using them. A null argument fails the Kotlin non-null check, and a
 * non-array argument fails the cast.
 */
package app.torrizo;

import com.dratelix.data.model.BadRequestErrorItemResponse;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BadRequestErrorsHandler extends Lambda implements Function1 {
    public static final BadRequestErrorsHandler INSTANCE = new BadRequestErrorsHandler();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BadRequestErrorItemResponse[]) obj, "it");
        return Unit.INSTANCE;
    }

    public BadRequestErrorsHandler() {
        super(1);
    }
}
