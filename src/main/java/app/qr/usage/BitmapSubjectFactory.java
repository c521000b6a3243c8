/*
 * Shared stateless factory that returns a new StateSubject on each invoke; the view model's lazy
 * uses it to build the bitmap subject on first access.
 */
package app.qr.usage;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import subjects.StateSubject;

public final class BitmapSubjectFactory extends Lambda implements Function0 {
    public static final BitmapSubjectFactory INSTANCE = new BitmapSubjectFactory();
    public BitmapSubjectFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StateSubject<>();
    }
}
