/*
 * Callback that receives the stored input-stream records and deletes those whose file names the
 * current in-app messages no longer use. It maps fileList through
 * InAppMessagingManager.toCustomContents and FileNameExtractor to get the active names, keeps each
 * record whose name is absent, and asks the manager's storage to delete them, passing the removed
 * names on to a CacheCleanCallback.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

final class RecordDeletionCallback implements Callback<List<InputStreamRecord>> {

    public final InAppMessagingManager inAppMessagingManager;
    public final List fileList;

    public RecordDeletionCallback(final InAppMessagingManager inAppMessagingManager,
                           final List fileList) {
        this.inAppMessagingManager = inAppMessagingManager;
        this.fileList = fileList;
    }

    @Override
    public void onComplete(List<InputStreamRecord> records) {
        // Active names are recomputed on each completion from fileList as it stands at that
        // moment.
        final List<String> activeFiles = CollectionUtil.convert(
                InAppMessagingManager.toCustomContents(inAppMessagingManager, fileList), new FileNameExtractor());

        final List<InputStreamRecord> filesToBeRemoved = new ArrayList<>();

        for (final InputStreamRecord record : records) {
            // List.contains compares with equals, so names must match exactly; each check scans
            // the whole list, so 50 records against 20 names take up to 1000 comparisons.
            if (!activeFiles.contains(record.getFileName())) {
                filesToBeRemoved.add(record);
            }
        }

        // Names are collected before deletion, so CacheCleanCallback receives the set that was
        // requested for removal.
        final List<String> removedFileNames = CollectionUtil.convert(filesToBeRemoved, new FileNameConverter());
        // deleteRecords is called even when filesToBeRemoved is empty.
        InAppMessagingManager.getStorage(inAppMessagingManager).deleteRecords(filesToBeRemoved,
                new CacheCleanCallback(this, removedFileNames));
    }
}
