package rx;

import disposables.DisposableBag;

import io.reactivex.disposables.Disposable;

// Stands for RxKotlin's addTo.
public final class DisposableExtensions {
    private DisposableExtensions() {
    }

    public static Disposable addTo(Disposable disposable, DisposableBag bag) {
        bag.add(disposable);
        return disposable;
    }
}
