package uw;

import kotlin.collections.ArraysKt;

// Stands for kotlin.collections.ArraysKt: K0 is contains.
public final class g {
    private g() {
    }

    public static <T> boolean K0(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
