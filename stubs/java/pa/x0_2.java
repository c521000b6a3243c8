// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package pa;

import android.content.Context;

import java.io.File;

public class x0_2 {
    public static final Object g = new Object();
    public final File directory;

    public x0_2(File directory, p_2 executor, Context context, e1_2 client, Object config) {
        this.directory = directory;
    }
}
