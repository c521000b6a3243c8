package nw;

/** Stands for RxJava's Schedulers; b is Schedulers.io(). */
public final class a_2 {
    public static final reactive.WorkScheduler b = new reactive.WorkScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io());

    private a_2() {
    }
}
