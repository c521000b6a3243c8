/*
 * Error callback that wraps the incoming Throwable in a PriceStore.FetchState.ErrorState and
 * pushes it through the owner's stateSubject() with onNext, then returns Unit.
 */
package prileza.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {


    public final PriceStore owner;

    @Override
    public  Object invoke(Object throwable) {
        Throwable it = (Throwable)throwable;
        this.owner.stateSubject().onNext(new PriceStore.FetchState.ErrorState(it));
        return Unit.INSTANCE;
    }

    public ErrorHandler(PriceStore priceStore) {
        super(1);
        this.owner = priceStore;

    }


}
