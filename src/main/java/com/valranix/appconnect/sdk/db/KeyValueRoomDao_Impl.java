/*
 * Keeps every value as text in the KeyValue table and converts it on read. The typed getters read
 * the string stored under the key and parse it, returning null when the key has no row or its
 * value is NULL.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

/**
 * The KeyValue table, written in the way Room generates its DAO implementations.
 */
public final class KeyValueRoomDao_Impl extends RoomDaoSupport implements KeyValueRoomDao {
    public KeyValueRoomDao_Impl(final RoomDatabase db) {
        super(db);
    }

    @Override
    public String getStringValue(final String key) {
        // At most one row can match, since KEY is the primary key.
        return firstOrNull(read("SELECT VALUE FROM KeyValue WHERE `KEY` = ?", FIRST_STRING, key));
    }

    @Override
    public Boolean getBooleanValue(final String key) {
        final String value = getStringValue(key);
        // Boolean.valueOf gives true only for "true" in any letter case, so any other text, such
        // as "1", reads as false.
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public Integer getIntegerValue(final String key) {
        final String value = getStringValue(key);
        // Integer.valueOf throws NumberFormatException when the stored text is not an integer,
        // such as "abc" or "2.5".
        return value == null ? null : Integer.valueOf(value);
    }

    @Override
    public Long getLongValue(final String key) {
        final String value = getStringValue(key);
        return value == null ? null : Long.valueOf(value);
    }

    @Override
    public Float getFloatValue(final String key) {
        final String value = getStringValue(key);
        return value == null ? null : Float.valueOf(value);
    }

    @Override
    public void insertOrReplace(final String key, final String value) {
        // A duplicate key replaces the whole row, so setting a key twice keeps only the last
        // value.
        write("INSERT OR REPLACE INTO `KeyValue` (`KEY`,`VALUE`) VALUES (?,?)", true, key, value);
    }

    @Override
    public void delete(final String key) {
        write("DELETE FROM KeyValue WHERE `KEY` = ?", false, key);
    }
}
