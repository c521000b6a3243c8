/*
 * Singleton factory returning a new EventSubject per call; TaldeTecOrderViewModel wraps it in lazy
 * to create its station-detail subject once, on first access.
 */
package app.taldetec.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

public final class StationDetailSubjectFactory extends Lambda implements Function0 {
    public static final StationDetailSubjectFactory INSTANCE = new StationDetailSubjectFactory();

    @Override
    public final Object invoke() {
        return new EventSubject();
    }

    public StationDetailSubjectFactory() {
        super(0);
    }
}
