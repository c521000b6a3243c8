package disposal;

/** Stands for RxJava's CompositeDisposable under another name (a disposal.SubscriptionGroup). */
public class SubscriptionBag extends disposal.SubscriptionGroup {
}
