package mainthread;

/** Stands for RxJava's Scheduler under another name (a streams.WorkScheduler). */
public class MainThreadScheduler extends streams.WorkScheduler {
    public MainThreadScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
