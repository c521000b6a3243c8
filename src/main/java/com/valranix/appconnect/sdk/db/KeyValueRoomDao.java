package com.valranix.appconnect.sdk.db;

/**
 * The KeyValue table: text values by key, read back in the type they were written in.
 */
public interface KeyValueRoomDao {
    String getStringValue(String key);

    Boolean getBooleanValue(String key);

    Integer getIntegerValue(String key);

    Long getLongValue(String key);

    Float getFloatValue(String key);

    void insertOrReplace(String key, String value);

    void delete(String key);
}
