/*
 * RxJava Supplier whose get declares no Throwable, so callers need no catch.
 */
package util.queue;

import io.reactivex.rxjava3.functions.Supplier;

@FunctionalInterface
public interface ValueSupplier<T> extends Supplier<T> {
    @Override
    T get();
}
