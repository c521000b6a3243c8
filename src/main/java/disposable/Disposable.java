package disposable;

// Stands for RxJava's Disposable.
public interface Disposable extends io.reactivex.disposables.Disposable {
}
