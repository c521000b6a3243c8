package util.queue;

import function.Supplier;

/**
 * Redeclares Supplier.get so this type can be written as a lambda.
 */
@FunctionalInterface
public interface ValueSupplier<T> extends Supplier<T> {
    @Override
    T get();
}
