package dagger.hilt.android.internal.managers;

/** Stands for Hilt's ActivityComponentManager; a_3 its entry point marker. */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
    }
}
