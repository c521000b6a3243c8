package gx;

// Stands for kotlin.jvm.internal.Lambda.
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
