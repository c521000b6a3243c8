package streams;

/** Stands for RxJava's Observable under another name; the subject aliases (ow.c_2 and kin) pass as it. */
public abstract class Stream<T> extends io.reactivex.rxjava3.subjects.Subject<T> {
}
