package rx;

/** Stands for RxJava's Single under another name (a vv.i_2); the files hold API results in it. */
public abstract class Observable2<T> extends vv.i_2<T> {
}
