package app.rx;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** Stands for RxJava's Single under another name (a vv.i_2); of wraps any single source. */
public abstract class Task<T> extends vv.i_2<T> {
    public static <T> Task<T> of(SingleSource<T> source) {
        return new Task<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
