package subjects;

/** Stands for RxJava's PublishSubject under another name (a ow.c_2). */
public class Subject<T> extends ow.c_2<T> {
}
