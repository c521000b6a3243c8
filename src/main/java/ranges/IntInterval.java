package ranges;

// Stands for kotlin.ranges.IntRange (a final class), with its last value as the fields last and end.
public final class IntInterval {
    public final int last;
    public final int end;

    public IntInterval(int start, int endInclusive) {
        this.last = new kotlin.ranges.IntRange(start, endInclusive).getLast();
        this.end = last;
    }
}
