/*
 * Renames an app's stored files so that names built from one instance id use another instead.
 * migrate first checks that the data and files directories exist and can be read. It then renames
 * each regular file in the shared_prefs and databases folders whose name starts with the old id.
 * Last, it moves every regular file from the old id's connect folder into the new id's connect
 * folder. listFiles supplies each batch and migrateFile renames one file in place; each failure is
 * logged and skipped, so one file that cannot move does not stop the rest.
 */
package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Moves files named after the non secure instance id over to the secure instance id.
 */
final class InstanceIdMigrator {

    /**
     * Subfolder of the data directory holding shared preference files; only regular files directly
     * inside it are scanned, not nested folders.
     */
    private static final String SHARED_PREF_FOLDER_NAME = "shared_prefs";

    private static final String DATABASE_FOLDER_NAME = "databases";

    /**
     * Appended straight after an instance id with no separator to form a folder name under
     * filesDir, so the old and new folders differ only in their id prefix.
     */
    private static final String CONNECT_DIRECTORY_NAME = "connect/a9b90a89a55dd40421790c6cab7978713ee80114";

    @Nullable
    private final File dataDir;

    @Nullable
    private final File filesDir;

    @NonNull
    private final ConnectTaggedLog log;

    @NonNull
    private final String oldInstanceId;

    @NonNull
    private final String newInstanceId;

    /**
     * The directories may be null; they are checked in migrate rather than here, so construction
     * does not fail on them.
     */
    public InstanceIdMigrator(@NonNull String oldInstanceId,
                               @NonNull String newInstanceId,
                               @Nullable File dataDir,
                               @Nullable File filesDir,
                               @NonNull ConnectLog log) {
        this.oldInstanceId = oldInstanceId;
        this.newInstanceId = newInstanceId;
        this.dataDir = dataDir;
        this.filesDir = filesDir;
        this.log = new ConnectTaggedLog(log, "NonSecureInstanceIdMigrationHandler");
    }

    public void migrate() {

        // Both directories are checked before any work, so if either is missing or unreadable
        // nothing at all is renamed.
        if (dataDir == null || !dataDir.exists() || !dataDir.canRead()) {
            log.error("Cannot apply migration, root data directory is not accessible");
            return;
        }

        if (filesDir == null || !filesDir.exists() || !filesDir.canRead()) {
            log.error("Cannot apply migration, files directory is not accessible");
            return;
        }

        log.debug("Migration will be applied if necessary.");

        log.debug("Migration will be applied for shared preferences if necessary");

        // Only names starting with the old id are picked; with old id "abc", a file
        // "abc_settings.xml" is taken and "settings_abc.xml" is not.
        final List<File> sharedPrefsList = listFiles(new File(dataDir, SHARED_PREF_FOLDER_NAME), this.oldInstanceId);

        if (sharedPrefsList.isEmpty()) {
            log.debug("Migration for shared preferences not necessary, skipping");
        } else {

            log.debug("Migration will be applied for " + sharedPrefsList.size() + " shared preferences files.");

            for (File sharedPrefsFile : sharedPrefsList) {
                migrateFile(sharedPrefsFile);
            }

            log.debug("Migration completed for shared preferences files");

        }

        log.debug("Migration will be applied for database files if necessary");

        final List<File> databaseFiles = listFiles(new File(dataDir, DATABASE_FOLDER_NAME), this.oldInstanceId);

        if (databaseFiles.isEmpty()) {
            log.debug("Migration for database not necessary, skipping");
        } else {

            log.debug("Migration will be applied for " + databaseFiles.size() + " database files.");

            for (File databaseFile : databaseFiles) {
                migrateFile(databaseFile);
            }

            log.debug("Migration completed for database files");

        }

        log.debug("Migration will be applied for remote config files if necessary");

        // The old folder may not exist; listFiles then returns an empty list and no file moves.
        final File oldConnectFolder = new File(filesDir, this.oldInstanceId + CONNECT_DIRECTORY_NAME);

        final File newConnectFolder = new File(filesDir, this.newInstanceId + CONNECT_DIRECTORY_NAME);

        // A failure to create the folder is only logged; the loop below still runs, and each
        // rename into the absent folder then fails and is logged per file.
        if (!newConnectFolder.exists() && !newConnectFolder.mkdirs()) {
            log.error("Could not create directories for the new remote config", newConnectFolder.getPath());
        }

        // A null prefix takes every regular file, because the whole folder belongs to the old id;
        // subfolders stay where they are, and the old folder itself is not deleted.
        final List<File> remoteConfigFiles = listFiles(oldConnectFolder, null);

        for (File remoteConfigFile : remoteConfigFiles) {
            // The file name is kept as it is; only the containing folder changes.
            final File destination = new File(newConnectFolder, remoteConfigFile.getName());

            try {
                if (!remoteConfigFile.renameTo(destination)) {
                    log.error("Could not migrate " + remoteConfigFile.getPath());
                } else {
                    log.debug("Migrated the following file to use secure instance id", destination.getPath());
                }
            } catch (SecurityException e) {
                log.error("Could not migrate " + remoteConfigFile.getPath(), e);
            }
        }

        log.debug("Migration completed for remote config files");

        log.debug("Migration completed");
    }

    /**
     * Renames within the same parent folder. String.replace swaps every occurrence of the old id,
     * so "abc_x_abc.db" with new id "xyz" becomes "xyz_x_xyz.db".
     */
    private void migrateFile(@NonNull File source) {

        try {
            final String sourceName = source.getName();

            final String destinationName = sourceName.replace(oldInstanceId, newInstanceId);

            final File destination = new File(source.getParentFile(), destinationName);

            // renameTo reports failure by returning false rather than by throwing; the
            // SecurityException catch covers access denied by a security manager.
            if (!source.renameTo(destination)) {
                log.error("Could not migrate " + sourceName);
            } else {
                log.debug("Migrated the following file to use secure instance id", sourceName);
            }

        } catch (SecurityException e) {
            log.error("Could not migrate " + source, e);
        }
    }

    // Regular files of the directory, limited to names starting with the prefix when one is given.
    @NonNull
    private static List<File> listFiles(@NonNull File directory, @Nullable String includePrefix) {

        // File.listFiles returns null when the path is missing, is not a directory or cannot be
        // read, and the null checks below treat that like an empty folder.
        final File[] files = directory.listFiles();

        // The immutable empty list is used only when there are no entries, in which case the loop
        // adds nothing, so add is never called on it.
        final List<File> fileList = files != null && files.length != 0 ?
                new ArrayList<File>(files.length) : Collections.<File>emptyList();

        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (includePrefix != null) {
                        if (file.getName().startsWith(includePrefix)) {
                            fileList.add(file);
                        }
                    } else {
                        fileList.add(file);
                    }
                }
            }
        }

        return fileList;

    }

}
