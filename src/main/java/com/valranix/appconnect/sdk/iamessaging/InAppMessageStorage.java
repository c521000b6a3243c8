/*
 * Keeps downloaded custom contents as files in one directory, each named by its record's file
 * name. insert, getTopRecords and deleteRecords queue their work on one background thread, so the
 * work runs in call order off the caller's thread, and callbacks are run on that thread. hasRecord
 * and getFile work directly on the caller's thread. Records from getTopRecords hold open
 * FileInputStreams, which deleteRecords closes.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The downloaded custom in-app contents, kept as files in a directory; file work runs on a thread
 * of its own.
 */
final class InAppMessageStorage implements AppConnectDataDBI<InputStreamRecord> {
    private final File directory;
    private final Logger logger;
    /**
     * A single thread means tasks never overlap, so a delete queued after an insert sees the
     * written file.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    InAppMessageStorage(final File directory, final Logger logger) {
        this.directory = directory;
        this.logger = logger;
    }

    @Override
    public void insert(final InputStreamRecord record, final Callback<Boolean> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean stored = false;
                // The directory is created on first use. If that fails, the callback gets false.
                if (directory.isDirectory() || directory.mkdirs()) {
                    try (InputStream input = record.getInputStream();
                         OutputStream output = new FileOutputStream(new File(directory, record.getFileName()))) {
                        // Copies the content in 8 KiB chunks until read returns -1.
                        final byte[] buffer = new byte[8192];
                        int read;
                        while ((read = input.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                        }
                        stored = true;
                    } catch (IOException e) {
                        logger.error("Could not store in-app content " + record.getFileName(), e);
                    }
                }
                // The callback is optional here and gets false on any failure.
                if (callback != null) {
                    callback.onComplete(stored);
                }
            }
        });
    }

    /** The stored files (all of them when count is negative). */
    @Override
    public void getTopRecords(final Callback<List<InputStreamRecord>> callback, final int count) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<InputStreamRecord> records = new ArrayList<>();
                // listFiles returns null when the directory is missing, which gives an empty list.
                final File[] files = directory.listFiles();
                if (files != null) {
                    for (final File file : files) {
                        // With count 2 and five files, the first two in listFiles order are
                        // returned. Count -1 returns all of them, and count 0 returns none.
                        if (count >= 0 && records.size() >= count) {
                            break;
                        }
                        try {
                            // Each record holds an open stream that its receiver must close, for
                            // example through deleteRecords.
                            records.add(new InputStreamRecord(new FileInputStream(file), file.getName()));
                        } catch (FileNotFoundException e) {
                            logger.error("Could not read in-app content " + file.getName(), e);
                        }
                    }
                }
                // Unlike insert, this callback must not be null.
                callback.onComplete(records);
            }
        });
    }

    void deleteRecords(final List<InputStreamRecord> records, final Callback<Boolean> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean deleted = true;
                for (final InputStreamRecord record : records) {
                    try {
                        record.getInputStream().close();
                    } catch (IOException ignored) {
                        // the file is deleted all the same
                    }
                    final File file = new File(directory, record.getFileName());
                    // A file that is already gone counts as deleted. The result is false if any
                    // delete fails. For example, with three records, one of them missing and the
                    // other two deleted, the result is true.
                    deleted &= !file.exists() || file.delete();
                }
                callback.onComplete(deleted);
            }
        });
    }

    /**
     * Runs at once, so it may not yet see a file whose insert is still queued.
     */
    boolean hasRecord(final String fileName) {
        return new File(directory, fileName).isFile();
    }

    /**
     * The file may not exist; callers check with hasRecord when it matters.
     */
    File getFile(final String fileName) {
        return new File(directory, fileName);
    }
}
