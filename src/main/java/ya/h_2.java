package ya;

/** Stands for Guava's CollectPreconditions; c is checkNonnegative. */
public final class h_2 {
    private h_2() {
    }

    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
