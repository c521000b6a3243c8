package schedulers;

import static io.reactivex.rxjava3.schedulers.Schedulers.computation;

import reactive.WorkScheduler;

/** Stands for RxJava's Schedulers under the names the files read (io, IO, io(), computation, COMPUTATION, background). */
public final class Schedulers {
    public static final WorkScheduler io = nw.a_2.b;
    public static final WorkScheduler IO = io;
    public static final WorkScheduler background = io;
    public static final WorkScheduler computation = new WorkScheduler(computation());
    public static final WorkScheduler COMPUTATION = computation;

    private Schedulers() {
    }

    public static WorkScheduler io() {
        return io;
    }
}
