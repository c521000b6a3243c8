/*
 * Returns a new EventSubject on every invoke; BrileTecViewModel gives INSTANCE to LazyKt.lazy, so
 * one station subject is made on the first getStationState call.
 */
package app.briletec;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class StationSubjectFactory extends Lambda implements Function0 {
    
    public static final StationSubjectFactory INSTANCE = new StationSubjectFactory();

    public StationSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new EventSubject<>();
    }
}
