package uw;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt (its Iterables part): L is collectionSizeOrDefault(10).
public final class h_2 {
    private h_2() {
    }

    public static int L(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
