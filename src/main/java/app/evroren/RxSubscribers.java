package app.evroren;

import d6.f_2;

import fx.l_2;

import tw.n_2;

import vv.e_2;

/**
 * Wraps function callbacks for Rx sources and replaces the shared EMPTY_* instances with fields of
 * aw.a_2.
 */
public final class RxSubscribers {
    public static final EmptyNextConsumer EMPTY_NEXT = EmptyNextConsumer.INSTANCE;
    public static final EmptyErrorConsumer EMPTY_ERROR = EmptyErrorConsumer.INSTANCE;
    public static final EmptyCompleteAction EMPTY_COMPLETE = EmptyCompleteAction.INSTANCE;

    public static final <T> wv.b_2 subscribe(e_2<T> observable, l_2<? super Throwable, n_2> onError, fx.a_2<n_2> onComplete, l_2<? super T, n_2> onNext) {
        f_2.m(onError, "onError");
        f_2.m(onComplete, "onComplete");
        f_2.m(onNext, "onNext");
        // The comparison is by identity, so only the shared instances are replaced; an equivalent
        // new function is wrapped instead.
        yv.a_2 onCompleteAction = onComplete == EMPTY_COMPLETE ? aw.a_2.b : new CompleteAction(onComplete);
        yv.b_2 onErrorConsumer = onError == EMPTY_ERROR ? aw.a_2.d : new NextConsumer(onError);
        yv.b_2 onNextConsumer = onNext == EMPTY_NEXT ? aw.a_2.c : new NextConsumer(onNext);
        // The same subscriber that is passed to c is returned to the caller.
        cw.e_2 subscriber = new cw.e_2<>(onNextConsumer, onErrorConsumer, onCompleteAction);
        observable.c(subscriber);
        return subscriber;
    }

    public static final <T> wv.b_2 subscribeSingle(vv.i_2<T> observable, l_2<? super Throwable, n_2> onError, l_2<? super T, n_2> onSuccess) {
        f_2.m(onError, "onError");
        f_2.m(onSuccess, "onSuccess");
        // onSuccess is checked against EMPTY_NEXT, so that instance also stands for an empty
        // success callback.
        yv.b_2 onSuccessConsumer = onSuccess == EMPTY_NEXT ? aw.a_2.c : new NextConsumer(onSuccess);
        yv.b_2 onErrorConsumer = onError == EMPTY_ERROR ? aw.a_2.d : new NextConsumer(onError);
        cw.c_2 subscriber = new cw.c_2<>(onSuccessConsumer, onErrorConsumer);
        observable.a(subscriber);
        return subscriber;
    }

    /**
     * Shared placeholder that subscribe recognises by identity; calling it does nothing.
     */
    public static final class EmptyCompleteAction extends gx.i_2 implements fx.a_2 {
        public static final EmptyCompleteAction INSTANCE = new EmptyCompleteAction();

        public EmptyCompleteAction() {
            super(0);
        }

        @Override
        public final Object a() {
            return n_2.a;
        }
    }

    public static final class EmptyErrorConsumer extends gx.i_2 implements l_2 {
        public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

        public EmptyErrorConsumer() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            // Errors given to this consumer are dropped after the f_2.m call.
            f_2.m((Throwable) it, "it");
            return n_2.a;
        }
    }

    public static final class EmptyNextConsumer extends gx.i_2 implements l_2 {
        public static final EmptyNextConsumer INSTANCE = new EmptyNextConsumer();

        public EmptyNextConsumer() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            f_2.m(it, "it");
            return n_2.a;
        }
    }

    // bits of mask pick the defaults: 1 for onError, 2 for onComplete, 4 for onNext
    public static wv.b_2 subscribe$default(e_2 observable, l_2 onError, l_2 onNext, int mask) {
        // For example, mask 6 keeps the given onError and uses EMPTY_COMPLETE and EMPTY_NEXT.
        if ((mask & 1) != 0) {
            onError = EMPTY_ERROR;
        }

        fx.a_2 onComplete = null;
        if ((mask & 2) != 0) {
            onComplete = EMPTY_COMPLETE;
        }

        if ((mask & 4) != 0) {
            onNext = EMPTY_NEXT;
        }

        return subscribe(observable, onError, onComplete, onNext);
    }
}
