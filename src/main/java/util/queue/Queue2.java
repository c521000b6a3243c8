/*
 * Minimal queue contract; poll may throw any Throwable, which subinterfaces can narrow.
 */
package util.queue;

public interface Queue2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Throwable;
}
