/*
 * Forwards each Intent it receives to handleDeeplink on the MainActivity captured at construction,
 * then returns Unit.
 */
package app.features;

import android.content.Intent;
import com.norsavio.features.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public IntentHandler(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Intent argument fails this cast with ClassCastException, while null passes the
        // cast and reaches handleDeeplink.
        Intent it = (Intent) obj;
        MainActivity mainActivity = activity;
        MainActivity.Companion companion = MainActivity.companion;
        mainActivity.handleDeeplink(it);
        return Unit.INSTANCE;
    }
}
