package collectionutils;

// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10).
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOf(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
