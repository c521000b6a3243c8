package reflection;

// Stands for kotlin.reflect.KProperty.
public interface PropertyInfo<V> extends kotlin.reflect.KProperty<V> {
}
