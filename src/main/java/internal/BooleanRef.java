package internal;

// Stands for kotlin.jvm.internal.Ref.BooleanRef (a final class, so this is one of its own): a mutable captured boolean.
public final class BooleanRef {
    public boolean element;
}
