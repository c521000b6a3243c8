package sh;

// Gives the process's Runtime, to start processes with.
public final class a_2 {
    public static final a_2 c = new a_2();

    public Runtime f() {
        return Runtime.getRuntime();
    }
}
