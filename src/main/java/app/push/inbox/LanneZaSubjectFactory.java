/*
 * A stateless singleton Function0 that builds a new Subject on every invoke. LanneZaViewModel
 * gives it to LazyKt.lazy to create its inbox subject.
 */
package app.push.inbox;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subjects.Subject;

public final class LanneZaSubjectFactory extends Lambda implements Function0 {
    public static final LanneZaSubjectFactory INSTANCE = new LanneZaSubjectFactory();

    public LanneZaSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Subject<>();
    }
}
