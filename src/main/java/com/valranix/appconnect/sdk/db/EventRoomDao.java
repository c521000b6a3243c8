/*
 * Declares the Events table's operations on EventEntity rows: single and batch insert, deletion by
 * entity or by id, reads with or without a limit, and a row count.
 */
package com.valranix.appconnect.sdk.db;

import java.util.List;

/**
 * The Events table.
 */
public interface EventRoomDao {
    void insert(EventEntity event);
    void insertAll(List<EventEntity> events);
    void deleteAll(EventEntity... events);
    void deleteById(Long[] ids);
    List<EventEntity> getAll();
    List<EventEntity> getAll(int limit);
    Long getCount();
}
