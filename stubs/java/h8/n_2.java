// Plain stand-in for an obfuscated Play Core / Play services internal that device/StorageServiceProvider.kt names (not served by this name).
package h8;

import android.os.RemoteException;

public interface n_2<A, B> {
    void a(A remote, B completion) throws RemoteException;
}
