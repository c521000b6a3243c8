package navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.listOf(element).
public final class RouteTracker {
    private RouteTracker() {
    }

    public static <T> List<T> track(T element) {
        return CollectionsKt.listOf(element);
    }
}
