/*
 * Performs two one-time migrations of stored SDK state, each guarded by a boolean flag that reads
 * true when absent and is set to false once the work is done. The customer id migration reads an
 * id from per-instance preferences, writes it to the key-value database on a new thread, and only
 * after the database reports success clears the old preferences and the flag; on failure both
 * stay, so a later call tries again. The multiple-instance migration copies every entry from each
 * state type's preferences created with an empty instance id into the ones created with the public
 * instance id, then clears the empty-id copies. Preference file names are built from the public
 * instance id and fixed strings.
 */
package com.valranix.appconnect.sdk;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.valranix.appconnect.sdk.analytics.screentracking.ActivityTrackerPreferences;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingPreferences;
import com.valranix.appconnect.sdk.analytics.session.SessionPreferences;
import com.valranix.appconnect.sdk.core.customer.CustomerPreferences;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStatePreferences;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageRegistry;
import com.valranix.appconnect.sdk.location.LocationStatePreferences;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.DevicePreferences;

import java.util.Map;

final class SharedPreferencesMigrator implements AppConnectSharedPreferencesMigrationHelper {

    public SharedPreferencesMigrator() {
    }

    /**
     * Runs as the database write callback. On failure it logs and returns, leaving the flag true
     * and the old preferences intact so the next applyMigrationForCustomerId call repeats the
     * migration.
     */
    private static void onCustomerIdMigrated(Logger logger,
                                             SharedPreferences migrationSharedPreferences,
                                             SharedPreferences oldCustomerPreferences,
                                             Boolean migrated) {
        if (migrated) {
            logger.debug("Customer id migration completed successfully");
        } else {
            logger.error("Customer id migration did not succeed");
            return;
        }
        // Both writes use apply, so they are queued to disk asynchronously; the flag is cleared
        // before the old customer preferences are wiped.
        migrationSharedPreferences.edit()
                .putBoolean("2aa3131c7bf6e7b5d937f4c9bc2de6066665e9c0", false)
                .apply();

        oldCustomerPreferences.edit()
                .clear()
                .apply();
    }

    private static void migrateCustomerIdAsync(AppConnectDBI dbi,
                                               String previousCustomerId,
                                               Logger logger,
                                               SharedPreferences migrationSharedPreferences,
                                               SharedPreferences oldCustomerPreferences) {
        // The outcome arrives through the callback rather than a return value, so the preference
        // cleanup happens whenever the database reports back.
        dbi.getKeyValueDBI().setString(KeyValueDBI.Key.CustomerId, previousCustomerId,
                migrated -> onCustomerIdMigrated(logger, migrationSharedPreferences,
                        oldCustomerPreferences, migrated));
    }

    @Override
    public void applyMigrationForCustomerId(AppConnectSharedPreferencesProvider sharedPreferencesProvider,
                                            AppConnectDBI dbi,
                                            String publicInstanceId,
                                            Logger logger) {
        // Builds customer id key for public instance
        String oldCustomerIdStateKey = publicInstanceId + "5d56987ce45da086d03e1c67da21ab7afa4776ca";

        // Builds migration state key for public instance
        String migrationStateKey = publicInstanceId + "7d5f2a54cb47d8271d47232226ba122ef6dea68d";

        // Gets migration shared preferences
        SharedPreferences migrationSharedPreferences = sharedPreferencesProvider
                .getSharedPreferences(migrationStateKey);

        // An absent flag reads as true, so a first run always counts as needing migration.
        boolean migrationRequired = migrationSharedPreferences
                .getBoolean("2aa3131c7bf6e7b5d937f4c9bc2de6066665e9c0", true);

        // If migration is not required, returns from here.
        if (!migrationRequired) {
            logger.debug("Customer id migration not required, skipping");
            return;
        }

        // Gets customer preferences for public instance
        SharedPreferences publicCustomerPreferences = sharedPreferencesProvider
                .getSharedPreferences(oldCustomerIdStateKey);

        // A missing key falls back to the empty string, which the check below treats as nothing to
        // migrate.
        String previousCustomerId = publicCustomerPreferences
                .getString("eabbb209e71ef6e4eb07836ee7e9fd614be62313", "");

        // If no customer id is found, nothing needs to be stored into the db.
        if (TextUtils.isEmpty(previousCustomerId)) {
            // The flag is not cleared on this path, so the lookup is repeated on every call while
            // no customer id is stored.
            logger.debug("Customer id migration not required, skipping");
            return;
        }
        // The database write runs on a new thread, so this method returns before the migration
        // finishes.
        new Thread(() -> migrateCustomerIdAsync(dbi, previousCustomerId, logger,
                migrationSharedPreferences, publicCustomerPreferences)).start();
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void applyMigrationForMultipleInstance(
            AppConnectSharedPreferencesProvider sharedPreferencesProvider,
            String publicInstanceId
    ) {

        SharedPreferences migrationPreferences = sharedPreferencesProvider
                .getSharedPreferences("e2435edfba8c6f3c8d84cc6b9d1050e37a44ee4d");

        // Unlike the customer id migration, this flag lives in a preferences file with a fixed
        // name, not one derived from the public instance id, so one flag covers every instance.
        final boolean migrationRequired = migrationPreferences
                .getBoolean("7171b16d2e347ecc2a369000a6d74e05578d498d", true);

        if (!migrationRequired) {
            return;
        }

        // Nine pairs, one per state type; in each, the primary preferences belong to the public
        // instance id and the secondary ones to the empty instance id.
        SharedPreferencesPair[] states = new SharedPreferencesPair[]{

                //ACTIVITY TRACKER STATE
                new SharedPreferencesPair(

                        new ActivityTrackerPreferences(sharedPreferencesProvider,
                                publicInstanceId).getPreferences(),

                        new ActivityTrackerPreferences(sharedPreferencesProvider,
                                "").getPreferences()
                ),

                //DEVICE STATE
                new SharedPreferencesPair(new DevicePreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new DevicePreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()
                ),

                //IAM STATE
                new SharedPreferencesPair(new InAppMessageRegistry(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new InAppMessageRegistry(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()),

                //LOCATION STATE
                new SharedPreferencesPair(new LocationStatePreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new LocationStatePreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()),

                //RATE LIMITING STATE
                new SharedPreferencesPair(new RateLimitingPreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new RateLimitingPreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()),

                //SCREEN TRACKING STATE
                new SharedPreferencesPair(new ScreenTrackingPreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new ScreenTrackingPreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()),

                //SDK STATE
                new SharedPreferencesPair(new SdkStatePreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new SdkStatePreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()),

                //SESSION STATE
                new SharedPreferencesPair(new SessionPreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new SessionPreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences()),

                //CUSTOMER STATE
                new SharedPreferencesPair(new CustomerPreferences(
                        sharedPreferencesProvider,
                        publicInstanceId
                ).getPreferences(), new CustomerPreferences(
                        sharedPreferencesProvider,
                        ""
                ).getPreferences())
        };

        for (SharedPreferencesPair t : states) {
            SharedPreferences publicInstanceSharedPreferences = t.getPrimaryPreferences();
            SharedPreferences otherInstanceSharedPreferences = t.getSecondaryPreferences();

            SharedPreferences.Editor editor = publicInstanceSharedPreferences.edit();

            // Only String, Integer, Long, Float and Boolean values are copied; any other value
            // type returned by getAll, such as a string set, is dropped. A key already present in
            // the primary preferences is overwritten by the secondary value.
            for (Map.Entry<String, ?> otherStateKeys : otherInstanceSharedPreferences.getAll().entrySet()) {

                String key = otherStateKeys.getKey();
                Object value = otherStateKeys.getValue();

                if (value instanceof String)
                    editor.putString(key, (String) value);
                else if (value instanceof Integer)
                    editor.putInt(key, (int) value);
                else if (value instanceof Long)
                    editor.putLong(key, (long) value);
                else if (value instanceof Float)
                    editor.putFloat(key, (float) value);
                else if (value instanceof Boolean)
                    editor.putBoolean(key, (boolean) value);
            }

            // commit writes synchronously, so the copied values are on disk before the source
            // preferences are cleared on the next line. The flag key is also written into each
            // primary file.
            editor.putBoolean("7171b16d2e347ecc2a369000a6d74e05578d498d", false).commit();
            otherInstanceSharedPreferences.edit().clear().apply();
        }
        // The global flag is committed only after all pairs are done; if the process stops part
        // way, the flag stays true and the loop runs again, finding the already cleared secondary
        // preferences empty.
        migrationPreferences.edit().putBoolean("7171b16d2e347ecc2a369000a6d74e05578d498d", false).commit();
    }
}
