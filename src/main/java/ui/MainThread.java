package ui;

/** Stands for RxAndroid's AndroidSchedulers.mainThread(); hands on to uv.b_2. */
public final class MainThread {
    private MainThread() {
    }

    public static reactive.WorkScheduler scheduler() {
        return uv.b_2.a();
    }
}
