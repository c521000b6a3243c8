/*
 * Maps a task's value through mapper when subscribed, handing the work to RxJava's own map on the
 * source.
 */
package app.rx.operators;

import app.rx.Task;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Function;

/** Stands for RxJava's Single.map: the source's value through mapper. */
public final class MappedTask<T, R> extends Task<R> {
    public final Task<T> source;
    public final Function<? super T, ? extends R> mapper;

    public MappedTask(Task<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // Each subscription builds a new map over the source, so the source is subscribed once per
        // observer.
        source.map(mapper).subscribe(observer);
    }
}
