package tw;

import java.io.Serializable;

// Stands for kotlin.Pair under its R8 names (a is first, b is second). kotlin.Pair is final, so this is
// a pair of its own that compares and prints as kotlin.Pair does.
public class h_2<A, B> implements Serializable {
    public final A a;
    public final B b;

    public h_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && kotlin.jvm.internal.Intrinsics.areEqual(a, ((h_2<?, ?>) other).a)
                && kotlin.jvm.internal.Intrinsics.areEqual(b, ((h_2<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(a, b).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(a, b).toString();
    }
}
