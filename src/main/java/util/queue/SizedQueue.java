/*
 * Adds an element count to the minimal queue contract.
 */
package util.queue;

public interface SizedQueue<T> extends Queue2<T> {
    int size();
}
