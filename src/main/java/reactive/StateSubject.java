package reactive;

/** Stands for RxJava's PublishSubject under another name (a subjects.Subject). */
public class StateSubject<T> extends subjects.Subject<T> {
}
