package rxcore;

/** Stands for RxJava's Observable under another name (a vv.e_2). */
public abstract class Observable<T> extends vv.e_2<T> {
}
