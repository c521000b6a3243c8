package threads;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the name the files read; hands on to nw.a_2. */
public final class ThreadPools {
    public static final WorkScheduler IO = nw.a_2.b;

    private ThreadPools() {
    }
}
