package checks;

import kotlin.jvm.internal.Intrinsics;

// Stands for kotlin.jvm.internal.Intrinsics (checkParameterNotNull is checkNotNullParameter, checkValueNotNull is checkNotNullExpressionValue).
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }
}
