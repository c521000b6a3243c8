package scheduling;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the name the files read; hands on to nw.a_2. */
public final class AppSchedulers {
    public static final WorkScheduler background = nw.a_2.b;

    private AppSchedulers() {
    }
}
