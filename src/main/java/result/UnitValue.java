package result;

// Stands for kotlin.Unit. kotlin.Unit is final and the files declare values of this type, so it is a
// one-instance type of its own that prints as kotlin.Unit does.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
