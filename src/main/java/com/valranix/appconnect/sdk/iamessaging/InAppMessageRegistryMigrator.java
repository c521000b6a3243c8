package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import com.valranix.appconnect.sdk.util.ConnectLog;

import java.util.Map;

/**
 * A migration tool for {@link InAppMessageRegistry}
 */
final class InAppMessageRegistryMigrator {

    private final ConnectLog log = new ConnectLog("InAppMessageRegistryMigration");

    private final AppConnectPreferences preferences;

    /**
     * Creates a new instance with given dependencies.
     */
    public InAppMessageRegistryMigrator(final AppConnectPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Migrates outdated registry records to the current key format.
     */
    public final void migrate() {
        // Iterate on all in-app handler preferences, and check if it is an outdated entry.
        for (Map.Entry<String, ?> entry : preferences.getPreferences().getAll().entrySet()) {
            // Entries stored as String are in the outdated format and need migration.
            if (entry.getValue() instanceof String) {
                // Old records keep the value as a String under the key. New records fold the value
                // into the key with a true flag. Example: "k" -> "s1" becomes "k|s1" -> true.
                final String keyV1 = entry.getKey();
                // New key is ${key}|${value}, stored with a boolean value.
                final String keyV2 = new StringBuilder(keyV1)
                        .append("|")
                        .append(entry.getValue())
                        .toString();
                // Every String entry in this preference file is migrated. Boolean entries are
                // skipped, so running migrate again leaves migrated records alone.
                log.verbose(
                        String.format(
                                "An outdated in-app registry record is found. key: %1s value %2s. Migrating to: %3s",
                                keyV1,
                                entry.getValue(),
                                keyV2));

                // The old key is removed and the new key written in the same edit. apply()
                // persists asynchronously.
                preferences
                        .getPreferences()
                        .edit()
                        .remove(keyV1)
                        .putBoolean(keyV2, true)
                        .apply();
            }
        }
    }
}
