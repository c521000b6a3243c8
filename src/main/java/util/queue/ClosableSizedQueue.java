/*
 * Queue that reports its size and can be disposed as an RxJava Disposable.
 */
package util.queue;

import io.reactivex.disposables.Disposable;

public interface ClosableSizedQueue<T> extends SizedQueue<T>, Disposable {
}
