package rxtypes;

/** Stands for RxJava's Scheduler under another name (a rxcore.RxScheduler). */
public class RxScheduler extends rxcore.RxScheduler {
    public RxScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
