package gx;

// Stands for kotlin.jvm.internal.Lambda: the base of the classes that implement a Kotlin function type.
// It does not extend it, because files declare "extends i_2 implements Function1<X, Unit>" and kotlin.jvm.internal.Lambda's
// raw Function supertype would clash with Function<Unit>; the arity given is not needed without it.
public abstract class i_2 {
    public i_2(int arity) {
    }
}
