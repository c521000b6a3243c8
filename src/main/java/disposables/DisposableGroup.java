package disposables;

/** Stands for RxJava's CompositeDisposable under another name (a wv.CompositeDisposable). */
public class DisposableGroup extends wv.CompositeDisposable {
}
