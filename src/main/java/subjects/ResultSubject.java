package subjects;

/** Stands for RxJava's PublishSubject under another name (a subjects.Subject). */
public class ResultSubject<T> extends subjects.Subject<T> {
}
