package internal;

// Stands for kotlin.jvm.internal.Ref.IntRef (a final class, so this is one of its own): a mutable captured int.
public final class IntRef {
    public int element;
}
