package runtime;

// Stands for kotlin.jvm.internal.Reflection's factory (as runtime.ReflectionFactory).
public final class Reflections {
    public static final kotlin.jvm.internal.ReflectionFactory factory = runtime.ReflectionFactory.factory;

    private Reflections() {
    }
}
