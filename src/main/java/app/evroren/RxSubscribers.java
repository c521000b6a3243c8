/*
 * Every public entry point here forwards to one of two core methods: subscribe with four arguments
 * for Observable, or subscribeSingle. These reject null callbacks, wrap the rest, build a cw
 * subscriber, subscribe it and return it as the Disposable. The sentinel swap uses reference
 * equality, so only the EMPTY_* singletons are replaced, and any other no-op lambda is wrapped
 * like a normal callback. The mask variants decide which sentinels stand in for missing arguments.
 */
package app.evroren;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Wraps function callbacks for Rx sources (RxKotlin's subscribeBy) and replaces the shared EMPTY_*
 * instances with fields of aw.a_2.
 */
public final class RxSubscribers {
    /**
     * Compared with == against onNext in subscribe and against onSuccess in subscribeSingle.
     */
    public static final EmptyNextConsumer EMPTY_NEXT = EmptyNextConsumer.INSTANCE;
    /**
     * Compared with == against onError in both core methods.
     */
    public static final EmptyErrorConsumer EMPTY_ERROR = EmptyErrorConsumer.INSTANCE;
    /**
     * Compared with == against onComplete in subscribe, and always used by the mask variants.
     */
    public static final EmptyCompleteAction EMPTY_COMPLETE = EmptyCompleteAction.INSTANCE;

    /**
     * A null callback fails its Intrinsics check before anything is subscribed. Example:
     * subscribe(obs, EMPTY_ERROR, EMPTY_COMPLETE, f) passes aw.a_2.d and aw.a_2.b as they are and
     * wraps only f, as f::invoke.
     */
    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribe(Observable<T> observable, Function1<? super Throwable, ?> onError, Function0<?> onComplete, Function1<? super T, ?> onNext) {
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        Intrinsics.checkParameterIsNotNull(onNext, "onNext");
        // Used as Action or Consumer, these method references discard the value the Kotlin
        // function returns.
        io.reactivex.rxjava3.functions.Action onCompleteAction = onComplete == EMPTY_COMPLETE ? aw.a_2.b : onComplete::invoke;
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> onErrorConsumer = onError == EMPTY_ERROR ? aw.a_2.d : onError::invoke;
        io.reactivex.rxjava3.functions.Consumer<? super T> onNextConsumer = onNext == EMPTY_NEXT ? aw.a_2.c : onNext::invoke;
        // The same subscriber that is passed to subscribe is returned to the caller.
        cw.e_2<T> subscriber = new cw.e_2<>(onNextConsumer, onErrorConsumer, onCompleteAction);
        // Subscription happens before the return, so a synchronous source can deliver every event,
        // including completion, before the caller holds the Disposable.
        observable.subscribe(subscriber);
        return subscriber;
    }

    /**
     * Single path: there is no onComplete, and onSuccess is compared against EMPTY_NEXT, so that
     * one sentinel serves both onNext and onSuccess.
     */
    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribeSingle(Single<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        io.reactivex.rxjava3.functions.Consumer<? super T> onSuccessConsumer = onSuccess == EMPTY_NEXT ? aw.a_2.c : onSuccess::invoke;
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> onErrorConsumer = onError == EMPTY_ERROR ? aw.a_2.d : onError::invoke;
        cw.c_2<T> subscriber = new cw.c_2<>(onSuccessConsumer, onErrorConsumer);
        observable.subscribe(subscriber);
        return subscriber;
    }

    /** subscribeBy(onError, onSuccess) on a Single, under the names the files call it by. */
    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribe(Single<T> single, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        return subscribeSingle(single, onError, onSuccess);
    }

    /**
     * Forwards unchanged, with onError before onSuccess as in subscribeSingle.
     */
    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribeBy(Single<T> single, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        return subscribeSingle(single, onError, onSuccess);
    }

    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribeWithCallbacks(Single<T> single, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        return subscribeSingle(single, onError, onSuccess);
    }

    /** subscribeBy(onError, onNext) on an Observable. */
    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribe(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext) {
        // Passing EMPTY_COMPLETE makes the core method use aw.a_2.b, so completion reaches no
        // Kotlin function.
        return subscribe(observable, onError, EMPTY_COMPLETE, onNext);
    }

    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribeBy(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext) {
        return subscribe(observable, onError, EMPTY_COMPLETE, onNext);
    }

    /**
     * Keeps the core argument order, with onComplete between onError and onNext.
     */
    public static final <T> io.reactivex.rxjava3.disposables.Disposable subscribeBy(Observable<T> observable, Function1<? super Throwable, ?> onError, Function0<?> onComplete, Function1<? super T, ?> onNext) {
        return subscribe(observable, onError, onComplete, onNext);
    }

    /**
     * Lambda arity 0 matches Function0. When passed to subscribe it is replaced by aw.a_2.b, so
     * its invoke runs only if called directly.
     */
    public static final class EmptyCompleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final EmptyCompleteAction INSTANCE = new EmptyCompleteAction();

        public EmptyCompleteAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Arity 1 matches Function1. Either core method replaces it with aw.a_2.d.
     */
    public static final class EmptyErrorConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

        public EmptyErrorConsumer() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            // Errors given to this consumer are dropped after the Intrinsics.checkParameterIsNotNull call.
            Intrinsics.checkParameterIsNotNull((Throwable) it, "it");
            return Unit.INSTANCE;
        }
    }

    /**
     * If invoked directly, it throws on a null argument through checkParameterIsNotNull and
     * otherwise returns Unit. The core methods replace it with aw.a_2.c.
     */
    public static final class EmptyNextConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final EmptyNextConsumer INSTANCE = new EmptyNextConsumer();

        public EmptyNextConsumer() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return Unit.INSTANCE;
        }
    }

    // bits of mask pick the defaults: 1 for onError, 2 for onComplete, 4 for onNext
    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribe$default(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        // Example: mask 5 (1 and 4) replaces both onError and onNext, so the values passed in are
        // ignored, while mask 0 keeps both.
        if ((mask & 1) != 0) {
            onError = EMPTY_ERROR;
        }

        // Bit 2 is never checked: this overload takes no onComplete, so the sentinel is used
        // whatever the mask.
        Function0<?> onComplete = EMPTY_COMPLETE;

        if ((mask & 4) != 0) {
            onNext = EMPTY_NEXT;
        }

        // With bit 1 clear and a null onError, the null check in subscribe throws.
        return subscribe(observable, onError, onComplete, onNext);
    }

    /** subscribe$default under the names the files call it by. */
    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeBy$default(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        return subscribe$default(observable, onError, onNext, mask);
    }

    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeByWithDefaults(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        return subscribe$default(observable, onError, onNext, mask);
    }

    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeDefault(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        return subscribe$default(observable, onError, onNext, mask);
    }

    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeDefaults(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        return subscribe$default(observable, onError, onNext, mask);
    }

    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeWithDefaults(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        return subscribe$default(observable, onError, onNext, mask);
    }

    /**
     * Despite its name, it takes a mask and forwards to subscribe$default, so the same bit
     * defaults apply.
     */
    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribeObservable(Observable<T> observable, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        return subscribe$default(observable, onError, onNext, mask);
    }
}
