// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package device;

public class g0_2 {
    public g0_2(a_2 options, l_2 state, f_2 callback, g0_2 listener) {
    }
}
