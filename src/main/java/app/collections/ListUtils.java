package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt: sort (in natural order).
public final class ListUtils {
    private ListUtils() {
    }

    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        CollectionsKt.sort(list);
    }
}
