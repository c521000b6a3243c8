package subjects;

/** Stands for RxJava's PublishSubject under another name (a subjects.EventSubject). */
public class StateSubject<T> extends subjects.EventSubject<T> {
}
