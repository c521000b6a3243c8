package runtime;

// Stands for kotlin.jvm.internal.Reflection's factory (as runtime.ReflectionFactory).
public final class ReflectionSupport {
    public static final kotlin.jvm.internal.ReflectionFactory factory = ReflectionFactory.factory;

    private ReflectionSupport() {
    }
}
