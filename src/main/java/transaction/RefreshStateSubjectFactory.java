package transaction;

import gx.i_2;

import ow.c_2;

public final class RefreshStateSubjectFactory extends i_2 implements fx.a_2 {
    public static final RefreshStateSubjectFactory INSTANCE = new RefreshStateSubjectFactory();

    public RefreshStateSubjectFactory() {
        super(0);
    }

    /**
     * Returns a new subject on every call; nothing is kept here.
     */
    @Override
    public final Object a() {
        return new c_2<>();
    }
}
