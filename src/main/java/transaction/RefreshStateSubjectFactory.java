package transaction;

import gx.i_2;

import ow.c_2;

public final class RefreshStateSubjectFactory extends i_2 implements kotlin.jvm.functions.Function0 {
    public static final RefreshStateSubjectFactory INSTANCE = new RefreshStateSubjectFactory();

    public RefreshStateSubjectFactory() {
        super(0);
    }

    /**
     * Returns a new subject on every call; nothing is kept here.
     */
    @Override
    public final Object invoke() {
        return new c_2<>();
    }
}
