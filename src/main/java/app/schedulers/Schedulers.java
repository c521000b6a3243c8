package app.schedulers;

/** The schedulers the data sources subscribe their calls on: IO is the I/O pool. */
public final class Schedulers {
    public static final vv.h_2 IO = nw.a_2.b;

    private Schedulers() {
    }
}
