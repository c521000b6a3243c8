package uv;

/** Stands for RxAndroid's AndroidSchedulers; main() is mainThread(). */
public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static reactive.WorkScheduler main() {
        return b_2.a();
    }
}
