package tw;

// Stands for kotlin.Unit under its R8 name (a is INSTANCE). kotlin.Unit is final and the files declare
// values of this type, so it is a one-instance type of its own that prints as kotlin.Unit does.
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
