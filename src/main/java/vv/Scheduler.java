package vv;

/** Stands for RxJava's Scheduler under another name (an rx.Scheduler). */
public class Scheduler extends rx.Scheduler {
    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
