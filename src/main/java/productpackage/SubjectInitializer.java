/*
 * Zero-argument factory, shared through INSTANCE, that the view model's lazy packageSubject calls
 * once to create its PublishSubject on first access.
 */
package productpackage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ow.PublishSubject;

public final class SubjectInitializer extends Lambda implements Function0 {
    public static final SubjectInitializer INSTANCE = new SubjectInitializer();

    public SubjectInitializer() {
        super(0);
    }

    public final Object invoke() {
        return new PublishSubject<>();
    }
}
