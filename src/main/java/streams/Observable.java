package streams;

/** Stands for RxJava's Observable under another name (a vv.e_2); countdown is vv.e_2.g. */
public abstract class Observable<T> extends vv.e_2<T> {

    /** A countdown: emits the elapsed seconds 1..count, one a second, then completes. */
    public static vv.e_2<Long> countdown(long count) {
        return vv.e_2.g(count);
    }
}
