package ranges;

// Stands for kotlin.ranges.IntRange: first and last are both in the range.
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
