package reactive;

/** Stands for RxJava's Single under another name (a vv.i_2). */
public abstract class SingleTask<T> extends vv.i_2<T> {
}
