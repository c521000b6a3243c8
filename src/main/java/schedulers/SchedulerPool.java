package schedulers;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the name the files read; hands on to nw.a_2. */
public final class SchedulerPool {
    public static final WorkScheduler io = nw.a_2.b;

    private SchedulerPool() {
    }
}
