package nw;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stands for RxJava's Schedulers.io(), the worker pool that requests are subscribed on. */
public final class SchedulerProvider {
    public static final Scheduler worker = Schedulers.io();

    private SchedulerProvider() {
    }
}
