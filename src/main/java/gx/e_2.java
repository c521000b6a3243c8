package gx;

// Stands for kotlin.jvm.internal.DefaultConstructorMarker (a final class): the never-set last parameter
// of constructors with default arguments.
public final class e_2 {
    private e_2() {
    }
}
