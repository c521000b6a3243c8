package app.collections;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt: collectionSizeOrDefault is collectionSizeOrDefault(10).
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
