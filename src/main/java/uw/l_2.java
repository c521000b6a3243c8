package uw;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt (its _Collections part): T firstOrNull, U getOrNull, j0 toMutableList.
public final class l_2 {
    private l_2() {
    }

    public static <T> T T(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T U(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> j0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
