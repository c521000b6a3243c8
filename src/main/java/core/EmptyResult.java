package core;

// Stands for kotlin.Unit, a final class: holds its one instance.
public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
