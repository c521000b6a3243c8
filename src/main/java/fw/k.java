package fw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

/** Stands for RxJava's SingleOnErrorReturn (onErrorReturn; a final class, so this hands on to one). */
public final class k<T> extends vv.i_2<T> {
    private final SingleOnErrorReturn<T> operator;

    public k(SingleSource<? extends T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        this.operator = new SingleOnErrorReturn<>(source, valueSupplier, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }
}
