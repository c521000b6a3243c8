package uischedulers;

/** Stands for RxAndroid's AndroidSchedulers.mainThread() under the name the files call; hands on to uv.b_2. */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static reactive.WorkScheduler main() {
        return uv.b_2.a();
    }
}
