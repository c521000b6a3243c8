package aw;

import io.reactivex.rxjava3.internal.functions.Functions;

/** Stands for RxJava's internal Functions: b the empty action, c the empty consumer, d the missing-error consumer. */
public final class a_2 {
    public static final io.reactivex.rxjava3.functions.Action b = Functions.EMPTY_ACTION::run;
    public static final io.reactivex.rxjava3.functions.Consumer<Object> c = Functions.emptyConsumer()::accept;
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> d = Functions.ON_ERROR_MISSING::accept;

    private a_2() {
    }
}
