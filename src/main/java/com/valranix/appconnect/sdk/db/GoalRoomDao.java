/*
 * Declares the Goal table's operations: inserting and deleting goals, deleting by
 * push-and-schedule id or against a date, reading all rows, and selecting goals by event name and
 * date.
 */
package com.valranix.appconnect.sdk.db;

import java.util.Date;
import java.util.List;

/**
 * The Goal table.
 */
public interface GoalRoomDao {
    void insert(GoalEntity goal);
    void insertAll(List<GoalEntity> goals);
    void delete(GoalEntity goal);
    void deleteAll(List<GoalEntity> goals);
    void deleteByPushIdSchId(String pushSchId);
    void deleteExpiredGoals(Date expirationDate);
    List<GoalEntity> getAll();
    List<GoalEntity> getPayloadForEventNamesQuery(String eventName, Date currentDate);
}
