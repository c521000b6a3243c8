package base;

// Stands for kotlin.Unit, a final class: holds its one instance.
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
