package reactive;

/** Stands for RxJava's Observable under another name (a vv.e_2). */
public abstract class EventStream<T> extends vv.e_2<T> {
}
