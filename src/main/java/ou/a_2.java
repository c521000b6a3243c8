package ou;

import dagger.internal.DoubleCheck;

/** Stands for Dagger's DoubleCheck; a(provider) is DoubleCheck.provider, a provider that builds once. */
public final class a_2 {
    private a_2() {
    }

    public static <T> rw.a_2<T> a(rw.a_2<T> delegate) {
        javax.inject.Provider<T> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}
