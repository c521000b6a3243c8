package lang;

// Stands for kotlin.Unit. kotlin.Unit is final and some files declare values of this type by its full
// name, so it is a one-instance type of its own that prints as kotlin.Unit does.
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
