package gx;

// Stands for kotlin.jvm.internal.Ref.BooleanRef (a final class) under its R8 names (a is element).
public final class r_2 {
    public boolean a;
}
