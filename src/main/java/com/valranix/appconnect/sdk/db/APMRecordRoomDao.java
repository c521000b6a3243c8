/*
 * Storage for APM records: insert, delete by key, read a limited batch, and count.
 */
package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * The ApmRecords table.
 */
public interface APMRecordRoomDao {
    void insert(APMRecordEntity record);

    void deleteById(Long[] ids);

    List<APMRecordEntity> getAll(int limit);

    Long getCount();
}
