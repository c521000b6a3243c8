package wallet;

import gx.i_2;

import ow.c_2;

public final class UsageHistorySubjectFactory extends i_2 implements fx.a_2 {
    public static final UsageHistorySubjectFactory INSTANCE = new UsageHistorySubjectFactory();

    public UsageHistorySubjectFactory() {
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
