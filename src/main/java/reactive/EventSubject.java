package reactive;

/** Stands for RxJava's PublishSubject under another name (a subjects.Subject). */
public class EventSubject<T> extends subjects.Subject<T> {
}
