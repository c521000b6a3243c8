package rx.android;

/** Stands for RxAndroid's AndroidSchedulers; hands on to uv.b_2. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static reactive.WorkScheduler mainThread() {
        return uv.b_2.a();
    }
}
