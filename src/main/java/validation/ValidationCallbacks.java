package validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The callback a validation runs on success when its caller gives none: nothing. */
public final class ValidationCallbacks {
    public static final Function0<Unit> onSuccess = () -> Unit.INSTANCE;

    private ValidationCallbacks() {
    }
}
