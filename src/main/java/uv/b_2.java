package uv;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** Stands for RxAndroid's AndroidSchedulers. */
public final class b_2 {
    private static final reactive.WorkScheduler MAIN_THREAD = new reactive.WorkScheduler(AndroidSchedulers.mainThread());

    private b_2() {
    }

    /** AndroidSchedulers.mainThread() */
    public static reactive.WorkScheduler a() {
        return MAIN_THREAD;
    }
}
