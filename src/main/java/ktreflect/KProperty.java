package ktreflect;

// Stands for kotlin.reflect.KProperty.
public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
