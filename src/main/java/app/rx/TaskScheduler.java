package app.rx;

/** Stands for RxJava's Scheduler under another name (a mainthread.MainThreadScheduler). */
public class TaskScheduler extends mainthread.MainThreadScheduler {
    public TaskScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
