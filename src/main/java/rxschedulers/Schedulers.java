package rxschedulers;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the names the files read. */
public final class Schedulers {
    public static final WorkScheduler io = nw.a_2.b;
    public static final WorkScheduler IO = nw.a_2.b;

    private Schedulers() {
    }
}
