package rx;

/** Stands for RxJava's Scheduler under another name (an rxcore.Scheduler). */
public class Scheduler extends rxcore.Scheduler {
    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
