package lx;

// Stands for kotlin.ranges.IntRange (a final class), with its last value as a field.
public final class IntRange {
    public final int last;

    public IntRange(int start, int endInclusive) {
        this.last = new kotlin.ranges.IntRange(start, endInclusive).getLast();
    }
}
