package reactive;

/** Stands for RxJava's Scheduler under another name (a vv.h_2, handing on to the wrapped scheduler). */
public class Scheduler extends vv.h_2 {
    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
