// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package device;

import com.google.android.gms.tasks.TaskCompletionSource;

public class k {
    public k(TaskCompletionSource<?> source, g0_2 listener) {
    }
}
