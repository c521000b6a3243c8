package workers;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers.io() under the name the files read; hands on to nw.a_2. */
public final class WorkerSchedulers {
    public static final WorkScheduler io = nw.a_2.b;

    private WorkerSchedulers() {
    }
}
