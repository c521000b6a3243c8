package prileza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless throwable callback. The shared INSTANCE passes each error to vz.a_2.c unchanged.
 */
public final class PastErrorLogger extends Lambda implements Function1 {

    @Override
    public  Object invoke(Object throwable) {
        Throwable it = (Throwable)throwable;
        vz.a_2.c(it);
        return Unit.INSTANCE;
    }


    public static final PastErrorLogger INSTANCE = new PastErrorLogger();

    public PastErrorLogger() {

        super(1);

    }


}
