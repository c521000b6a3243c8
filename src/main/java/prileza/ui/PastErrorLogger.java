package prileza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless throwable callback. The shared INSTANCE passes each error to timber.log.Timber.e unchanged.
 */
public final class PastErrorLogger extends Lambda implements Function1 {

    @Override
    public  Object invoke(Object throwable) {
        Throwable it = (Throwable)throwable;
        timber.log.Timber.e(it);
        return Unit.INSTANCE;
    }


    public static final PastErrorLogger INSTANCE = new PastErrorLogger();

    public PastErrorLogger() {

        super(1);

    }


}
