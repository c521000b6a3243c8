/*
 * Returns a new EventSubject on every invoke; BrileTecViewModel gives INSTANCE to LazyKt.lazy, so
 * one province subject is made on the first getProvinceState call.
 */
package app.briletec;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class ProvinceSubjectFactory extends Lambda implements Function0 {
    
    public static final ProvinceSubjectFactory INSTANCE = new ProvinceSubjectFactory();

    public ProvinceSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new EventSubject<>();
    }
}
