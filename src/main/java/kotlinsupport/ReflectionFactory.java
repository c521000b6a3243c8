package kotlinsupport;

// Stands for kotlin.jvm.internal.Reflection's factory, which the property references are registered with.
public final class ReflectionFactory {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();

    private ReflectionFactory() {
    }
}
