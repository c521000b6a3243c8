package vv;

/** Stands for RxJava's Single under another name (a vv.i_2). */
public abstract class Single<T> extends i_2<T> {
}
