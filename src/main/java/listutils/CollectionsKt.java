package listutils;

import java.util.List;

// Stands for kotlin.collections.CollectionsKt.
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
