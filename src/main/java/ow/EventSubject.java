package ow;

/** Stands for RxJava's PublishSubject under another name (a subjects.StateSubject). */
public class EventSubject<T> extends subjects.StateSubject<T> {
}
