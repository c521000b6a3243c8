package nw;

/** Stands for RxJava's Schedulers; b is Schedulers.io(). */
public final class a_2 {
    public static final vv.h_2 b = new vv.h_2(io.reactivex.rxjava3.schedulers.Schedulers.io());

    private a_2() {
    }
}
