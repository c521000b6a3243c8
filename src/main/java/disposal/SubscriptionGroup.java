package disposal;

/** Stands for RxJava's CompositeDisposable under another name (a disposables.DisposableSet). */
public class SubscriptionGroup extends disposables.DisposableSet {
}
