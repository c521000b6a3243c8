package wv;

/** Stands for RxJava's CompositeDisposable under its short name; it is every other name the files give CompositeDisposable too. */
public class a_2 extends disposing.SubscriptionGroup {
}
