package app.schedulers;

/** The schedulers the data sources subscribe their calls on: IO is the I/O pool. */
public final class Schedulers {
    public static final io.reactivex.rxjava3.core.Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
