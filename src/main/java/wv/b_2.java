package wv;

/** Stands for RxJava's Disposable; it is every other name the files give Disposable too. */
public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable, Disposable, disposables.Disposable,
        rxdisposables.Disposable, disposables.DisposableHandle, disposal.Subscription, rx.disposables.Disposable,
        subscriptions.Subscription, rxdisposables.Subscription, disposing.Subscription, disposables.SubscriptionHandle {
}
