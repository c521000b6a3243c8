package reflection;

// Stands for kotlin.reflect.KProperty.
public interface PropertyDescriptor<V> extends kotlin.reflect.KProperty<V> {
}
