package rx.schedulers;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the names the files read; hands on to nw.a_2. */
public final class Schedulers {
    public static final WorkScheduler io = nw.a_2.b;

    private Schedulers() {
    }
}
