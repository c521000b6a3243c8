package ff;

import java.util.ArrayList;
import java.util.List;

// Stands for kotlin.collections.CollectionsKt.
public final class CollectionsKt {
    private CollectionsKt() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
