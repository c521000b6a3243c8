/*
 * Copies an array into a new ArrayList, so later edits to the list never write through to the
 * array.
 */
package collect;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

// Stands for kotlin.collections.ArraysKt: toMutableList (an ArrayList).
public final class MutableCollections {
    private MutableCollections() {
    }

    public static <T> ArrayList<T> toMutableList(T[] array) {
        return new ArrayList<>(ArraysKt.asList(array));
    }
}
