package dagger.hilt.android.internal.managers;

/**
 * Stands for Hilt's ActivityRetainedComponentManager: a_2 its component builder entry point (the
 * files name its method createNavigator()), c_3 its lifecycle entry point marker.
 */
public final class c_2 {
    private c_2() {
    }

    public interface a_2 {
        ju.b_2 createNavigator();
    }

    public interface c_3 {
    }
}
