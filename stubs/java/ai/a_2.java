// Plain stand-in for the performance agent's memory monitor (obfuscated name): monitors nothing.
package ai;

import android.app.Application;

public final class a_2 {
    public a_2(Application application, ph.b_2 lifecycle) {
    }
}
