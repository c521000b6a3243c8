package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

/** Stands for RxJava's SingleMap (a final class, so this hands on to one), under the name the files give it. */
public final class ObservableMap<T, R> extends reactive.Observable<R> {
    private final SingleMap<T, R> operator;

    public ObservableMap(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.operator = new SingleMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        operator.subscribe(observer);
    }
}
