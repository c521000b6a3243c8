package lx;

// Stands for kotlin.ranges.IntRange (a final class) under its R8 names (b is last).
public final class c_2 {
    public final int b;

    public c_2(int start, int endInclusive) {
        this.b = new kotlin.ranges.IntRange(start, endInclusive).getLast();
    }
}
