package reflection;

// Stands for kotlin.reflect.KProperty.
public interface ReflectedProperty<V> extends kotlin.reflect.KProperty<V> {
}
