package events;

/** Stands for RxJava's PublishSubject under another name (a reactive.EventSubject, the same thing under the name other files give it). */
public class EventSubject<T> extends reactive.EventSubject<T> {
}
