// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package a9;

public class o_2 {
    public final Calls V = new Calls();

    public static class Calls {
        public void a(q_2 request, h8.h_2 holder, device.k callback) {
        }
    }
}
