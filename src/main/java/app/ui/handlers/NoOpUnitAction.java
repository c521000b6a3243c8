/*
 * Shared one-argument Kotlin function that takes a Unit and returns Unit. An argument other than
 * Unit or null fails the cast with ClassCastException.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda implements Function1 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = (Unit) o;
        return Unit.INSTANCE;
    }
}
