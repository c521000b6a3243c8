package disposables;

/** Stands for RxJava's CompositeDisposable under another name (a rxdisposables.DisposableBag). */
public class DisposableSet extends rxdisposables.DisposableBag {
}
