package collections;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10), the capacity that
// Kotlin's map gives its result list, under three names.
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static int collectionSize(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int copy(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
