// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package sa;

public final class u_2 {
    private u_2() {
    }

    /** The provider's value, fetched once on first use. */
    public static Object c(v<Object> provider) {
        return kotlin.LazyKt.lazy(provider::a);
    }
}
