package util.queue;

import disposable.Disposable;

/**
 * A sized queue that can also be disposed.
 */
public interface ClosableSizedQueue<T> extends SizedQueue<T>, Disposable {
}
