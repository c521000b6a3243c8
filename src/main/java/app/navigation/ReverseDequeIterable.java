package app.navigation;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Elements added with addLast come back newest first.
 */
public final class ReverseDequeIterable<T> implements Iterable<T> {

    public final ArrayDeque<T> items = new ArrayDeque<>();

    // Iterates from the most recently added element to the oldest.
    @Override
    public final Iterator<T> iterator() {
        return items.descendingIterator();
    }
}
