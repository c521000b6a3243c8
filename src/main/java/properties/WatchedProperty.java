package properties;

import kotlin.reflect.KProperty;

/**
 * A property value with a hook that runs after each change, with the old and the new value
 * (as Kotlin's ObservableProperty).
 */
public abstract class WatchedProperty {
    public Object value;

    public WatchedProperty(Object initialValue) {
        this.value = initialValue;
    }

    public abstract void afterChange(KProperty<?> property, Object oldValue, Object newValue);
}
