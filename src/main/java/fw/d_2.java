package fw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

/** Stands for RxJava's SingleDoFinally (a final class, so this hands on to one). */
public final class d_2<T> extends vv.i_2<T> {
    private final SingleDoFinally<T> operator;

    public d_2(SingleSource<T> source, Action onFinally) {
        this.operator = new SingleDoFinally<>(source, onFinally);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }
}
