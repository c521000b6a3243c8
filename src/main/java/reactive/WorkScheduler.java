package reactive;

/** Stands for RxJava's Scheduler under another name; the schedulers the app's holders give are of this type, so they pass as every other name. */
public class WorkScheduler extends app.rx.TaskScheduler {
    public WorkScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
