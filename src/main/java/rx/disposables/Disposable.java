package rx.disposables;

/** Stands for RxJava's Disposable under another name. */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
