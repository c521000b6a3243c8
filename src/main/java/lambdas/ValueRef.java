package lambdas;

// Stands for kotlin.jvm.internal.Ref.ObjectRef (a final class, so this is one of its own): a mutable captured value.
public final class ValueRef<T> {
    public T element;
}
