/*
 * A two-argument Kotlin function that takes a view and a boolean and does nothing, for use where a
 * callback is required but no action is wanted.
 */
package app.core;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda<Unit> implements Function2<View, Boolean, Unit> {
    public static final ViewClickHandler INSTANCE = new ViewClickHandler();

    public ViewClickHandler() {
        // The arity passed to `Lambda` is 2 and must match `Function2`.
        super(2);
    }

    // Ignores both the view and the flag.
    @Override
    public final Unit invoke(View view, Boolean checked) {
        return Unit.INSTANCE;
    }
}
