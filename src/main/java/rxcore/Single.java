package rxcore;

/** Stands for RxJava's Single under another name (a vv.i_2). */
public abstract class Single<T> extends vv.i_2<T> {
}
