package rxcore;

/** Stands for RxJava's Scheduler under another name (a reactive.Scheduler). */
public class Scheduler extends reactive.Scheduler {
    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
