/*
 * Storage for scheduled displays of action-based messages: add or replace, read all or by job, and
 * delete by job, by notification ids, or by display time.
 */
package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * The ActionBasedJobInfo table.
 */
public interface ActionBasedJobInfoRoomDao {
    void insertOrReplace(ActionBasedJobInfoEntity entity);

    List<ActionBasedJobInfoEntity> getAll();

    List<ActionBasedJobInfoEntity> getAll(String jobId);

    void deleteByJobId(String jobId);

    void deleteByPushMessageId(List<String> pushMessageIds);

    /**
     * Removes rows whose display time is strictly before the given timestamp.
     */
    void deleteExpired(long olderThanTimestamp);
}
