package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;

/** Stands for RxJava's SingleDoOnSuccess (a final class, so this hands on to one), under the name the files give it. */
public final class ObservableDoOnNext<T> extends reactive.Observable<T> {
    private final SingleDoOnSuccess<T> operator;

    public ObservableDoOnNext(SingleSource<T> source, io.reactivex.rxjava3.functions.Consumer<? super T> onSuccess) {
        this.operator = new SingleDoOnSuccess<>(source, onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }
}
