/*
 * Returns a new t_2 on every invoke; BrileTecViewModel gives INSTANCE to LazyKt.lazy, so one plate
 * holder is made on the first getter call.
 */
package app.briletec;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlateStateFactory extends Lambda implements Function0 {
    
    public static final PlateStateFactory INSTANCE = new PlateStateFactory();

    public PlateStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
