package ktbase;

// Stands for kotlin.Unit. kotlin.Unit is final and the files declare values of this type, so it is a
// one-instance type of its own that prints as kotlin.Unit does.
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
