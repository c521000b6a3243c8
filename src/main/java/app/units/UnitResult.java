package app.units;

// Stands for kotlin.Unit, a final class: holds its one instance.
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
