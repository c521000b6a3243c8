package rx.core;

/** Stands for RxJava's Scheduler under another name (a vv.Scheduler). */
public class Scheduler extends vv.Scheduler {
    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
