package app.agreement.handlers;

import d6.f_2;

import kotlin.jvm.functions.Function1;

import gx.i_2;

import kotlin.Unit;

public final class IgnoreErrorHandler extends i_2 implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }


    /**
     * Drops the throwable without recording it and returns normally.
     */
    @Override
    public final Object invoke(Object o) {
        f_2.l((Throwable)o, "it");
        return Unit.INSTANCE;
    }
}
