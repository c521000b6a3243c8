package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/**
 * Stands for RxJava's CompositeDisposable (a final class, so this hands on to one), with the
 * members R8 left in the files under short names: a the held set (a.b its size), b the disposed
 * flag, c() dispose, d() add, e() clear.
 */
public class CompositeDisposable implements Disposable, DisposableContainer {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public volatile boolean b;

    /** The held disposables, as the files read their count. */
    public final Resources getA() {
        return new Resources(size());
    }

    public final void c() {
        dispose();
    }

    public final boolean d(Disposable disposable) {
        return add(disposable);
    }

    public final void e() {
        clear();
    }

    /** The held set's count, b. */
    public static final class Resources {
        public final int b;

        Resources(int size) {
            this.b = size;
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return disposables.delete(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    public int size() {
        return disposables.size();
    }

    @Override
    public void dispose() {
        b = true;
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
