package nw;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the name the files read. */
public final class BackgroundSchedulers {
    public static final WorkScheduler IO = a_2.b;

    private BackgroundSchedulers() {
    }
}
