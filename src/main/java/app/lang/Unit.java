package app.lang;

// Stands for kotlin.Unit, a final class: holds its one instance.
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
