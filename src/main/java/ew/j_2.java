package ew;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

/** Stands for RxJava's ObservableMap (a final class, so this hands on to one). */
public final class j_2<T, U> extends vv.e_2<U> {
    private final ObservableMap<T, U> operator;

    public j_2(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        this.operator = new ObservableMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        operator.subscribe(observer);
    }
}
