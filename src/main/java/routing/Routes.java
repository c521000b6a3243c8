package routing;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.listOf(element), under the names the route code calls it by.
public class Routes {
    protected Routes() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> onRoute(T element) {
        return CollectionsKt.listOf(element);
    }
}
