package fw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

/** Stands for RxJava's SingleMap (a final class, so this hands on to one). */
public final class i_2<T, R> extends vv.i_2<R> {
    private final SingleMap<T, R> operator;

    public i_2(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.operator = new SingleMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        operator.subscribe(observer);
    }
}
