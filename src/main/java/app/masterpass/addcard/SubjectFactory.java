/*
 * Zero-argument factory that returns a new ow.c_2 on each invoke. SetMasterPassCardViewModel hands
 * it to LazyKt.lazy to build its card state subject once.
 */
package app.masterpass.addcard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ow.c_2<>();
    }
}
