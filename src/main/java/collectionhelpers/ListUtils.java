package collectionhelpers;

import java.util.List;

// Stands for kotlin.collections.CollectionsKt.firstOrNull.
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
