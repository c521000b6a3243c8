package uithread;

/** Stands for RxAndroid's AndroidSchedulers.mainThread() under the name the files call; hands on to uv.b_2. */
public final class MainSchedulers {
    private MainSchedulers() {
    }

    public static reactive.WorkScheduler mainThread() {
        return uv.b_2.a();
    }
}
