// Plain stand-in for an obfuscated HMS Location Kit internal (no registry serves it); with no HMS there is nothing to download or store.
package com.huawei.location.tiles.store;

public class dC {
    /** Runs the tile store's work on the calling thread: there is none without HMS. */
    public static void b(dC store) {
    }
}
