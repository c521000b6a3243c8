package runtime;

// Stands for the factory of kotlin.jvm.internal.Reflection (instance and factory are the same one).
public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory instance = new kotlin.jvm.internal.ReflectionFactory();
    public static final kotlin.jvm.internal.ReflectionFactory factory = instance;

    private ReflectionFactory() {
    }
}
