package prileza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless error callback, so the shared INSTANCE is reused. Each throwable is handed to timber.log.Timber.e
 * as received.
 */
public final class PrileZaErrorLogger extends Lambda implements Function1 {


    @Override
    public  Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        timber.log.Timber.e(throwable);
        return Unit.INSTANCE;

    }

    public static final PrileZaErrorLogger INSTANCE = new PrileZaErrorLogger();

    public PrileZaErrorLogger() {

        super(1);

    }


}
