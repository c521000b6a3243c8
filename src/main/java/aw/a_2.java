package aw;

import io.reactivex.rxjava3.internal.functions.Functions;

/** Stands for RxJava's internal Functions: b the empty action, c the empty consumer, d the missing-error consumer. */
public final class a_2 {
    public static final yv.a_2 b = Functions.EMPTY_ACTION::run;
    public static final yv.b_2<Object> c = Functions.emptyConsumer()::accept;
    public static final yv.b_2<Throwable> d = Functions.ON_ERROR_MISSING::accept;

    private a_2() {
    }
}
