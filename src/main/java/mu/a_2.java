package mu;

/** Stands for Hilt's RetainedLifecycle.OnClearedListener; a() is onCleared(). */
public interface a_2 {
    void a();
}
