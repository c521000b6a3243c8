package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

/** Stands for RxJava's SingleDoOnError (a final class, so this hands on to one), under the name the files give it. */
public final class ObservableDoOnError<T> extends reactive.Observable<T> {
    private final SingleDoOnError<T> operator;

    public ObservableDoOnError(SingleSource<T> source, io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError) {
        this.operator = new SingleDoOnError<>(source, onError);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }
}
