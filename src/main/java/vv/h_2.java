package vv;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

/** Stands for RxJava's Scheduler; hands its work on to the wrapped scheduler. */
public class h_2 extends Scheduler {
    public final Scheduler scheduler;

    public h_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
