/*
 * One shared zero-argument Kotlin function that builds a new, empty c_2 on each call; it backs the
 * lazy refresh-state field of CancelTransactionViewModel.
 */
package transaction;

import kotlin.jvm.internal.Lambda;

import ow.c_2;

public final class RefreshStateSubjectFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RefreshStateSubjectFactory INSTANCE = new RefreshStateSubjectFactory();

    public RefreshStateSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new c_2<>();
    }
}
