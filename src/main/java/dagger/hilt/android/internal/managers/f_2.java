package dagger.hilt.android.internal.managers;

/** Stands for Hilt's FragmentComponentManager; a_2 its fragment component builder entry point (c()). */
public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        ju.c_2 c();
    }
}
