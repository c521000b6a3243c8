package results;

// Stands for kotlin.Unit, a final class: holds its one instance.
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
