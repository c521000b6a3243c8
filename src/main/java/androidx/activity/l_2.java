package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

/** Stands for R8's outlined helper: the parameter null check, then value + suffix. */
public final class l_2 {
    private l_2() {
    }

    public static String b(Object checked, String name, Object value, String suffix) {
        Intrinsics.checkNotNullParameter(checked, name);
        return value + suffix;
    }
}
