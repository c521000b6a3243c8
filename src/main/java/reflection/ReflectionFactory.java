package reflection;

// Stands for kotlin.jvm.internal.Reflection's factory (as runtime.ReflectionFactory).
public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory factory = runtime.ReflectionFactory.factory;

    private ReflectionFactory() {
    }
}
