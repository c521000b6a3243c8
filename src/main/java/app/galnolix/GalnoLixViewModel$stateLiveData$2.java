package app.galnolix;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory for the state holder. Each invoke() call returns a new t_2 created with no
 * arguments.
 */
public final class GalnoLixViewModel$stateLiveData$2 extends Lambda implements Function0 {

    public static final GalnoLixViewModel$stateLiveData$2 INSTANCE = new GalnoLixViewModel$stateLiveData$2();

    public GalnoLixViewModel$stateLiveData$2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
