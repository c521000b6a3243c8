package mainthread;

/** Stands for RxAndroid's AndroidSchedulers; hands on to uv.b_2. */
public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static reactive.WorkScheduler mainThread() {
        return uv.b_2.a();
    }
}
