package rxdisposables;

/** Stands for RxJava's CompositeDisposable under another name (a disposables.CompositeDisposable). */
public class CompositeDisposable extends rx.disposables.CompositeDisposable {
}
