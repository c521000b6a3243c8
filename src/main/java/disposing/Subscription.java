package disposing;

/** Stands for RxJava's Disposable under another name. */
public interface Subscription extends io.reactivex.rxjava3.disposables.Disposable {
}
