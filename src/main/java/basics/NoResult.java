package basics;

// Stands for kotlin.Unit, a final class: holds its one instance.
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
