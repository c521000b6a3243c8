/*
 * Walks an object graph by reflection and returns the first problem found, with a message, or
 * valid. Collections are checked element by element. Classes marked NullSafe have every instance
 * field read up the superclass chain: null required fields fail, null optional ones are skipped,
 * and non-null values are checked recursively. This reaches NullSafe models held in fields or
 * lists.
 */
package com.valranix.appconnect.sdk.network.converter;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Checks that the {@link RequiredField} fields of a {@link NullSafe} model (and of the NullSafe
 * models it holds, directly or in collections) are set.
 */
public final class NullSafetyChecker {
    /**
     * Static helper only; no instances.
     */
    private NullSafetyChecker() {
    }

    public static <O> NullSafetyCheckerResult checkObjectFieldRequirements(final O object) {
        if (object == null) {
            // Only a null top-level object fails; null collection elements and null optional
            // fields pass.
            return NullSafetyCheckerResult.missing("Object is null");
        }
        return check(object);
    }

    private static NullSafetyCheckerResult check(final Object object) {
        if (object instanceof Collection) {
            for (final Object element : (Collection<?>) object) {
                // Null elements are skipped, so a list holding only null is valid.
                if (element != null) {
                    final NullSafetyCheckerResult result = check(element);
                    if (!result.isValid()) {
                        return result;
                    }
                }
            }
            return NullSafetyCheckerResult.valid();
        }
        // Objects without NullSafe pass without their fields being read, including strings, boxed
        // numbers and maps, since a Map is not a Collection.
        if (!object.getClass().isAnnotationPresent(NullSafe.class)) {
            return NullSafetyCheckerResult.valid();
        }
        // Also checks fields declared in parent classes, stopping before Object.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (final Field field : type.getDeclaredFields()) {
                // Static fields such as constants are not part of the model.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                final Object value;
                try {
                    value = field.get(object);
                } catch (IllegalAccessException e) {
                    // A field that cannot be read counts as a failure, with its name in the
                    // message.
                    return NullSafetyCheckerResult.missing("Cannot read " + field.getName() + " of "
                            + object.getClass().getSimpleName());
                }
                if (value == null) {
                    if (field.isAnnotationPresent(RequiredField.class)) {
                        // For example, an AppConnectButton with a null action yields "Required
                        // field action of AppConnectButton is null".
                        return NullSafetyCheckerResult.missing("Required field " + field.getName() + " of "
                                + object.getClass().getSimpleName() + " is null");
                    }
                    continue;
                }
                // Non-null values are checked whether or not the field is required, so a NullSafe
                // child fails its parent.
                final NullSafetyCheckerResult nested = check(value);
                if (!nested.isValid()) {
                    return nested;
                }
            }
        }
        return NullSafetyCheckerResult.valid();
    }
}
