package ya;

/** Stands for a Guava class whose static field c the files read only to have the class initialised. */
public final class v {
    public static int c;

    private v() {
    }
}
