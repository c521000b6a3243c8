/*
 * Runs the ActionBasedMessage queries through the RoomDaoSupport helpers. Rows are turned into
 * ActionBasedMessageEntity objects by the shared ENTITY reader.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * The ActionBasedMessage table, written in the way Room generates its DAO implementations.
 */
public final class ActionBasedMessageRoomDao_Impl extends RoomDaoSupport implements ActionBasedMessageRoomDao {
    private static final RowReader<ActionBasedMessageEntity> ENTITY = new RowReader<ActionBasedMessageEntity>() {
        @Override
        public ActionBasedMessageEntity read(final Cursor cursor) {
            // Maps the MESSAGE_ID column to messageId and PAYLOAD to messagePayload.
            return new ActionBasedMessageEntity(getString(cursor, "MESSAGE_ID"), getString(cursor, "PAYLOAD"));
        }
    };

    public ActionBasedMessageRoomDao_Impl(final RoomDatabase db) {
        super(db);
    }

    @Override
    public void insertOrReplace(final ActionBasedMessageEntity entity) {
        // With OR REPLACE, storing a message whose key clashes with a stored one overwrites it.
        write("INSERT OR REPLACE INTO `ActionBasedMessage` (`MESSAGE_ID`,`PAYLOAD`) VALUES (?,?)", true,
                entity.messageId, entity.messagePayload);
    }

    @Override
    public List<ActionBasedMessageEntity> getSingleByMessageId(final String messageId) {
        // LIMIT 1 makes the list hold at most one message. It is empty when no message matches.
        return read("SELECT * FROM ActionBasedMessage WHERE MESSAGE_ID = ? LIMIT 1", ENTITY, messageId);
    }

    @Override
    public void deleteAll() {
        // With no WHERE clause, every stored message is removed.
        write("DELETE FROM ActionBasedMessage", false);
    }
}
