package ow;

/** Stands for RxJava's PublishSubject under another name (a ow.EventSubject). */
public class PublishSubject<T> extends ow.EventSubject<T> {
}
