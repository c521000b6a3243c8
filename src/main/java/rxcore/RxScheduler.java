package rxcore;

/** Stands for RxJava's Scheduler under another name (a rx.core.Scheduler). */
public class RxScheduler extends rx.core.Scheduler {
    public RxScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
