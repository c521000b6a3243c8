package streams;

/** Stands for RxJava's Scheduler under another name (a reactive.RxScheduler). */
public class WorkScheduler extends reactive.RxScheduler {
    public WorkScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
