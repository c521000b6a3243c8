package ku;

/** Stands for Hilt's HiltViewModelFactory; b_2 stands for its entry point, whose one method the files name release(). */
public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void release();
    }
}
