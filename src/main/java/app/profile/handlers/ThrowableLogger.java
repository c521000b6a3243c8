package app.profile.handlers;

import app.logging.Logger;
import d6.f_2;

import gx.i_2;
import fx.l_2;
import tw.n_2;

/**
 * Reports the given throwable
 */
public final class ThrowableLogger extends i_2 implements l_2<Throwable, n_2> {

    /**
     * Keeps no state, so this one shared instance serves every caller.
     */
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public n_2 invoke(Throwable throwable) {
        f_2.l(throwable, "it");
        Logger.error(throwable);

        return n_2.a;
    }

}
