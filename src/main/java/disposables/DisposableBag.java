package disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

// Stands for RxJava's CompositeDisposable.
public final class DisposableBag {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public final void clear() {
        disposables.clear();
    }
}
