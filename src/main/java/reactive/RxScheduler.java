package reactive;

/** Stands for RxJava's Scheduler under another name (a rxtypes.RxScheduler). */
public class RxScheduler extends rxtypes.RxScheduler {
    public RxScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
