package rxdisposables;

/** Stands for RxJava's CompositeDisposable under another name (a subscriptions.SubscriptionSet). */
public class DisposableBag extends subscriptions.SubscriptionSet {
}
