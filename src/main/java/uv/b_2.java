package uv;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** Stands for RxAndroid's AndroidSchedulers. */
public final class b_2 {
    private static final vv.h_2 MAIN_THREAD = new vv.h_2(AndroidSchedulers.mainThread());

    private b_2() {
    }

    /** AndroidSchedulers.mainThread() */
    public static vv.h_2 a() {
        return MAIN_THREAD;
    }
}
