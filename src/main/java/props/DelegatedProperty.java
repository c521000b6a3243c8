package props;

// Stands for kotlin.reflect.KProperty.
public interface DelegatedProperty<V> extends kotlin.reflect.KProperty<V> {
}
