package disposables;

/** Stands for RxJava's Disposable under another name. */
public interface SubscriptionHandle extends io.reactivex.rxjava3.disposables.Disposable {
}
