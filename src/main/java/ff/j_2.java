package ff;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt under its R8 names (x listOf(element), y listOf(elements),
// z mutableListOf, f arrayListOf, H throwIndexOverflow), which R8 merged with Room's
// StringUtil.appendPlaceholders (e).
public final class j_2 {
    private j_2() {
    }

    public static void e(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> x(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> y(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> z(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
