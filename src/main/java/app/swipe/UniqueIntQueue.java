/*
 * A LinkedList of Integers that refuses duplicates. Both offerUnique and add append a value only
 * when it is absent. Lookups and removals with a non-Integer argument report not found without
 * searching the list.
 */
package app.swipe;

import java.util.LinkedList;

public final class UniqueIntQueue extends LinkedList<Integer> {
    public final boolean offerUnique(int value) {
        if (contains(value)) {
            return false;
        }
        // For example, offering 3, 5 and then 3 again leaves [3, 5], and the second offer of 3
        // returns false.
        return super.add(value);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Integer) {
            return super.contains(element);
        }

        return false;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Integer) {
            return super.indexOf(element);
        }

        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Integer) {
            return super.lastIndexOf(element);
        }

        return -1;
    }

    @Override
    public final boolean remove(Object element) {
        // A null argument is still passed on to the list's own removal.
        if (element == null || element instanceof Integer) {
            return super.remove(element);
        }

        return false;
    }

    @Override
    public final boolean add(Integer obj) {
        // A null argument throws NullPointerException when it is unboxed.
        return offerUnique(((Number) obj).intValue());
    }
}
