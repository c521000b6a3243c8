/*
 * Returns a new t_2 on every invoke; BrileTecViewModel gives INSTANCE to LazyKt.lazy, so one
 * upsert holder is made on the first getter call.
 */
package app.briletec;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UpsertStateFactory extends Lambda implements Function0 {
    
    public static final UpsertStateFactory INSTANCE = new UpsertStateFactory();

    public UpsertStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
