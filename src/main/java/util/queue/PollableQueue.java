/*
 * Queue whose poll declares no checked exception, so callers need no Throwable handling.
 */
package util.queue;

public interface PollableQueue<T> extends Queue2<T> {
    @Override
    T poll();
}
