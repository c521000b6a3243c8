package a;

/** Stands for Hilt's ThreadUtil: d caches the main thread. */
public final class a_2 {
    public static volatile Thread d;

    private a_2() {
    }
}
