/*
 * Turns a Retrofit Response into a PriceStore fetch state. A success emits SuccessState through
 * the owner's stateSubject(); any other response emits an ErrorState holding an
 * IllegalStateException.
 */
package prileza.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import retrofit2.Response;

public final class ResponseHandler extends Lambda implements Function1 {

    public final PriceStore owner;

    @Override
    public  Object invoke(Object resource) {
        Response<Object> response = (Response<Object>)resource;
        boolean success = false;
        // A 204 counts as success before the body is looked at, since such a reply carries no
        // body.
        if (response.raw().code() == 204) {
            success = true;
        } else {
            Object object = response.body();

            if (object != null ) {
                // Kotlin IntRange includes both ends, so 200 and 400 pass while 199 or 404 fail; a
                // 200 with a null body never reaches this check and fails.
                success = new IntRange(200, 400).contains(response.raw().code());
            }

        }

        if (success) {
            this.owner.stateSubject().onNext(new PriceStore.FetchState.SuccessState());
        } else {
            Throwable throwable = new IllegalStateException("FetchVoidOrder is failed.");
            ow.c_2<PriceStore.FetchState> stateSubject = this.owner.stateSubject();
            PriceStore.FetchState.ErrorState errorState = new PriceStore.FetchState.ErrorState(throwable);
            stateSubject.onNext(errorState);
        }
        return Unit.INSTANCE;

    }

    public ResponseHandler(PriceStore priceStore) {
        super(1);
        this.owner = priceStore;

    }

}
