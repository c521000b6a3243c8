package uw;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Stands for kotlin.collections.CollectionsKt (its MutableCollections part): P is removeAll(predicate).
public final class j_2 {
    private j_2() {
    }

    public static <T> boolean P(Iterable<T> iterable, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}
