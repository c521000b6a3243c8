/*
 * Shared callback that receives an Integer result and returns early on null, -1 or 0.
 */
package app.core;

import com.valranix.appconnect.sdk.util.Callback;
import com.norsavio.core.platform.OpetApplication;

public final class IntegerResultCallback implements Callback {
    public static final IntegerResultCallback INSTANCE = new IntegerResultCallback();

    @Override
    public final void onComplete(Object obj) {
        Integer result = (Integer) obj;
        OpetApplication.Companion state = OpetApplication.state;
        if (result != null) {
            if (result.intValue() == -1 || result.intValue() == 0) {
                return;
            }
            // Any other value reaches a bare intValue() read whose result is discarded, and no
            // state changes.
            result.intValue();
        }
    }
}
