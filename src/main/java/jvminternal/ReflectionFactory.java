package jvminternal;

// Stands for kotlin.jvm.internal.Reflection's factory (as runtime.ReflectionFactory).
public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory instance = runtime.ReflectionFactory.factory;

    private ReflectionFactory() {
    }
}
