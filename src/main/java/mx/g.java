package mx;

// Stands for kotlin.reflect.KProperty.
public interface g<V> extends kotlin.reflect.KProperty<V> {
}
