/*
 * Chooses a client once, at construction. It tries to load a fixed remote class by name and build
 * it with the given constructor signature and arguments; if that fails, it keeps the supplied
 * default.
 */
package com.valranix.appconnect.sdk.snapshot;

import com.valranix.appconnect.sdk.util.Logger;

import java.lang.reflect.Constructor;

public class InterModuleClientBridge<T> {

    private final T defaultClient;
    private T remoteClient;

    public InterModuleClientBridge(Object defaultClient, Logger logger,
                                   Class[] clientDependencyClasses, Object... clientDependencies) {
        // Because of erasure, the casts to T are not checked here, so a mismatched object surfaces
        // as a ClassCastException only where the client is used.
        this.defaultClient = (T) defaultClient;
        try {
            Class<?> loadedRemoteClient =
                    Class.forName("com.valranix.appconnect.sdk.remote.snapshot.SnapshotRemoteClientImpl");
            Constructor<?> remoteClientConstructor = loadedRemoteClient.getDeclaredConstructor(clientDependencyClasses);
            remoteClient =
                    (T) remoteClientConstructor.newInstance(clientDependencies);
        } catch (ClassNotFoundException e) {
            logger.verbose("Remote client not found in classpath: com.valranix.appconnect.sdk.remote.snapshot.SnapshotRemoteClientImpl");
        } catch (Exception e) {
            logger.error("an error occurred while accessing to remote client", e);
        }
    }

    public final T getClient() {
        // remoteClient is assigned only in the constructor, so every call returns the same object;
        // null there means loading failed and the default is used.
        return remoteClient != null ? remoteClient : defaultClient;
    }
}
