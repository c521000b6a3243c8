package com.norsavio.core.platform;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.FragmentRunnable;
import app.core.ResponseConsumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import vv.i_2;

/**
 * Base view model that publishes its view state to both a LiveData and a subject, starting from
 * Initial.
 */
public abstract class StatefulViewModel extends ViewModel {

    /**
     * Both holders are created lazily, each once per view model, on first access.
     */
    public final Lazy stateLiveData = LazyKt.lazy(StateLiveDataFactory.instance);
    public final Lazy stateSubject = LazyKt.lazy(StateSubjectFactory.instance);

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
        getStateLiveData().i(ViewState.Initial.instance);
        getStateSubject().onNext(ViewState.Initial.instance);
    }

    public final void emitActive() {
        getStateLiveData().i(ViewState.Active.instance);
        getStateSubject().onNext(ViewState.Active.instance);
    }

    /**
     * Applies the given scheduler, then wraps the stream with this view model's next handler and
     * error handler.
     */
    public final <T> i_2<T> bindLifecycle(i_2<T> receiver, vv.h_2 scheduler) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        i_2<T> scheduled = receiver.i(scheduler);
        final ResponseConsumer next = new ResponseConsumer(this);
        fw.b_2<T> doOnNext = new fw.b_2<>(scheduled, next);
        final FragmentRunnable error = new FragmentRunnable(this);
        return new fw.d_2<>(doOnNext, error);
    }

    /** bindLifecycle under the names the view models call it by. */
    public final <T> i_2<T> withScheduler(i_2<T> receiver, vv.h_2 scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> withRetry(i_2<T> receiver, vv.h_2 scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final <T> i_2<T> prepareRequest(i_2<T> receiver, vv.h_2 scheduler) {
        return bindLifecycle(receiver, scheduler);
    }

    public final MutableLiveData<ViewState> getStateLiveData() {
        return (MutableLiveData) stateLiveData.getValue();
    }

    public final ow.c_2<ViewState> getStateSubject() {
        Object value = stateSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }
}
