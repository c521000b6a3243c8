// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package pa;

import android.content.Context;

public class s1_2 implements sa.v<Context> {
    public final Context context;

    public s1_2(Context context) {
        this.context = context;
    }

    @Override
    public Context a() {
        return context;
    }
}
