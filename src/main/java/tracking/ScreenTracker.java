package tracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.listOf(element).
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static <T> List<T> trackScreen(T element) {
        return CollectionsKt.listOf(element);
    }
}
