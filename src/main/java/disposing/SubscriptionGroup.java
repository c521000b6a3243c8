package disposing;

/** Stands for RxJava's CompositeDisposable under another name (a disposal.SubscriptionBag). */
public class SubscriptionGroup extends disposal.SubscriptionBag {
}
