package gx;

import kotlin.jvm.internal.ReflectionFactory;

// Stands for kotlin.jvm.internal.Reflection under its R8 names (a is its factory).
public final class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private u_2() {
    }
}
