package collections;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt: sizeOrDefault is collectionSizeOrDefault(10).
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
