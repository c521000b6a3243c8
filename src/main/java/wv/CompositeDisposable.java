package wv;

/** Stands for RxJava's CompositeDisposable under another name (an rxdisposables.CompositeDisposable). */
public class CompositeDisposable extends rxdisposables.CompositeDisposable {
}
