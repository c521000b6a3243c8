package by.kirich1409.viewbindingdelegate;

import kotlin.reflect.KProperty;

/** Stands for the view binding delegate's ViewBindingProperty; b(thisRef, property) is getValue. */
public interface b_2<R, T extends androidx.viewbinding.ViewBinding> extends ViewBindingProperty<R, T> {

    default T b(R thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }
}
