package fw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

/** Stands for RxJava's SingleFlatMap (a final class, so this hands on to one). */
public final class f_2<T, R> extends vv.i_2<R> {
    private final SingleFlatMap<T, R> operator;

    public f_2(SingleSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.operator = new SingleFlatMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        operator.subscribe(observer);
    }
}
