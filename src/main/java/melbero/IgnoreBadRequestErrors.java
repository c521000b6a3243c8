/*
 * Shared one-argument Kotlin function that takes any value, null included, and returns Unit
 * without doing anything else.
 */
package melbero;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IgnoreBadRequestErrors extends Lambda implements Function1 {
    /**
     * Keeps no state, so one instance serves every caller.
     */
    public static final IgnoreBadRequestErrors instance = new IgnoreBadRequestErrors();

    public IgnoreBadRequestErrors() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Bad request errors need no handling here
        return Unit.INSTANCE;
    }
}
