/*
 * Stores a value at most once: the first complete call sets it, opens the latch and posts any
 * listeners to the main thread, which runs them and then clears the list.
 */
package app.sync;

import threading.MainThreadExecutor;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CompletableValue<T> {

	public final CountDownLatch latch;
	public T value;
	public Collection<Listener<T>> listeners;

	public CompletableValue() {
		this.latch = new CountDownLatch(1);
	}

	public synchronized void complete(final T value) {
		boolean interrupted = false;
		while (true) {
			try {
				// A zero wait only tests whether the latch is already open, so later calls keep
				// the first value.
				if (!this.latch.await(0, TimeUnit.MILLISECONDS)) {
					this.value = value;
					this.latch.countDown();

					if (this.listeners != null) {
						MainThreadExecutor.post(new Runnable() {
							@Override
							public void run() {
								for (Listener<T> listener : CompletableValue.this.listeners) {
									listener.onComplete();
								}
								CompletableValue.this.listeners = null;
							}
						});
					}
				}
				if (interrupted) {
					Thread.currentThread().interrupt();
				}
				return;
			} catch (InterruptedException e) {
				// The throw clears the interrupt flag, so the retry proceeds; the flag is set
				// again before returning.
				interrupted = true;
			}
		}
	}
}
