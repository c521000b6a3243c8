/*
 * One shared zero-argument Kotlin function that builds a new, empty c_2 each time it is invoked;
 * CancelTransactionViewModel passes it to LazyKt.lazy for its cancel-reason field.
 */
package transaction;

import kotlin.jvm.internal.Lambda;

import ow.c_2;

public final class CancelReasonSubjectFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final CancelReasonSubjectFactory INSTANCE = new CancelReasonSubjectFactory();

    public CancelReasonSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new c_2<>();
    }
}
