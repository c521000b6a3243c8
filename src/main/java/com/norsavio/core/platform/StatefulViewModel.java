package com.norsavio.core.platform;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FragmentRunnable;
import app.core.ResponseConsumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import vv.i_2;

/**
 * Base view model that publishes its view state to both a LiveData and a subject, starting from
 * Initial.
 */
public abstract class StatefulViewModel extends ViewModel {

    /**
     * Both holders are created lazily, each once per view model, on first access.
     */
    public final Lazy progressLiveData = LazyKt.lazy(StateLiveDataFactory.instance);
    public final Lazy progressSubject = LazyKt.lazy(StateSubjectFactory.instance);

    public wv.a_2 disposables = new wv.a_2();

    /** The same subscriptions, under the name most view models use. */
    public final wv.a_2 compositeDisposable = disposables;

    public StatefulViewModel() {
        // Runs in the constructor, so both holders already carry Initial before any caller can
        // observe them.
        emitInitial();
    }

    public abstract static class ViewState {

        /**
         * The states hold no data and are single shared instances, so instanceof and identity
         * checks both work.
         */
        public static final class Initial extends ViewState {
            public static final Initial instance = new Initial();
        }

        public static final class Active extends ViewState {
            public static final Active instance = new Active();
        }

        /** A request for an item changed its state; the item, when there is one, comes with it. */
        public static final class ItemChanged extends ViewState {
            public final StatefulState state;
            public final Object item;

            public ItemChanged(StatefulState state, Object item) {
                this.state = state;
                this.item = item;
            }
        }
    }

    /** Where a request stands. */
    public enum StatefulState {
        InProgress,
        Finished
    }

    @Override
    public final void onCleared() {
        if (!disposables.b) {
            disposables.c();
        }
    }

    public final void emitInitial() {
        // LiveData is set first, then the subject emits, so both receive the same state.
        publish(ViewState.Initial.instance);
    }

    public final void emitActive() {
        publish(ViewState.Active.instance);
    }

    /** The loading state that a request shows while it runs (see bindLifecycle). */
    public final void showLoading() {
        emitActive();
    }

    public final void hideLoading() {
        emitInitial();
    }

    /** A request may end on a worker thread: there the LiveData takes the state by post. */
    private void publish(ViewState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getProgressState().setValue(state);
        } else {
            getProgressState().postValue(state);
        }
        progressState().onNext(state);
    }

    /**
     * Applies the given scheduler, then shows the loading state while the request runs and hides
     * it when the request ends.
     */
    public final <T> i_2<T> bindLifecycle(Single<T> receiver, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Single<T> scheduled = receiver.subscribeOn(scheduler);
        final ResponseConsumer next = new ResponseConsumer(this);
        fw.b_2<T> doOnNext = new fw.b_2<>(scheduled, next);
        final FragmentRunnable error = new FragmentRunnable(this);
        return new fw.d_2<>(doOnNext, error);
    }

    /** The same for a stream of values. */
    public final <T> Observable<T> bindLifecycle(Observable<T> receiver, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.subscribeOn(scheduler)
                .doOnSubscribe(new ResponseConsumer(this))
                .doFinally(new FragmentRunnable(this));
    }

    /** bindLifecycle under the names the view models call it by. */
    public final <T> i_2<T> withScheduler(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> Observable<T> withScheduler(Observable<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> withRetry(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> prepareRequest(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> applyScheduler(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> applySchedulers(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> withProgress(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> withLoading(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> wrapRequest(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> trackProgress(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> withLoadingState(Single<T> receiver, Scheduler scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    /** The loading state, as the screens observe it (BaseFragment.observeProgressState). */
    public final MutableLiveData<ViewState> getProgressState() {
        return (MutableLiveData) progressLiveData.getValue();
    }

    public final ow.c_2<ViewState> progressState() {
        Object value = progressSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }
}
