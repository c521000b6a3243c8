package subscriptions;

/** Stands for RxJava's CompositeDisposable under another name (a disposables.DisposableGroup). */
public class SubscriptionSet extends disposables.DisposableGroup {
}
