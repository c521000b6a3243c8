/*
 * Wraps an upstream single so that a consumer receives the disposable when an observer subscribes,
 * with every subscription passing through one operator built in the constructor.
 */
package fw;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

/** Stands for RxJava's SingleDoOnSubscribe (a final class, so this hands on to one). */
public final class b_2<T> extends vv.i_2<T> {
    private final SingleDoOnSubscribe<T> operator;

    public b_2(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.operator = new SingleDoOnSubscribe<>(source, onSubscribe);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Each observer gets its own subscription to the source, and the consumer runs for each.
        operator.subscribe(observer);
    }
}
