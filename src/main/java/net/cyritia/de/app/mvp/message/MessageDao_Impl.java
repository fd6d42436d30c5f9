/*
 * Room data access for the messages table, where each row holds one conversation's interactions,
 * related user and expiration, serialized to strings by InteractionsRoomConverter. The constructor
 * prepares an insert adapter and a shared delete statement once against the database. insert and
 * dropTable run these inside a transaction, and getMessages runs a one-argument query and rebuilds
 * a MessageModel from the first row.
 */
package net.cyritia.de.app.mvp.message;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.List;

import net.cyritia.de.app.mvp.inbox.InteractionsRoomConverter;
import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.mvp.profile.model.User;

public class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;
  /**
   * Binds a MessageModel's four fields to the insert statement in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageModel;
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key replace the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `messages`(`conversationId`,`interactions`,`relation`,`expiration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        // Statement indexes are 1-based and match the column list above, and null fields or null
        // converter output are bound as SQL NULL.
        if (value.conversationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.conversationId);
        }
        final String _tmp;
        _tmp = InteractionsRoomConverter.interactionModelToString(value.interactions);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = InteractionsRoomConverter.userToString(value.relation);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = InteractionsRoomConverter.expirationToString(value.expiration);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    // One reusable statement, which acquire and release share between calls.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, while the table itself remains.
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  @Override
  public void insert(MessageModel messageModels) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageModel.insert(messageModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after the transaction returns the statement for the next caller even when the
      // delete fails.
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public MessageModel getMessages(long relationId) {
    final String _sql = "SELECT * from messages WHERE conversationId = ?";
    // Acquires a pooled query with room for one bound argument, which the finally block releases.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relationId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once with IllegalArgumentException if the table lacks an
      // expected column.
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfInteractions = _cursor.getColumnIndexOrThrow("interactions");
      final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
      final int _cursorIndexOfExpiration = _cursor.getColumnIndexOrThrow("expiration");
      final MessageModel _result;
      // Only the first matching row is read, and no match gives null.
      if(_cursor.moveToFirst()) {
        final List<InteractionModel> _tmpInteractions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfInteractions);
        _tmpInteractions = InteractionsRoomConverter.stringToInteractionModel(_tmp);
        final User _tmpRelation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRelation);
        _tmpRelation = InteractionsRoomConverter.stringToUser(_tmp_1);
        final ConversationModel.Expiration _tmpExpiration;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfExpiration);
        _tmpExpiration = InteractionsRoomConverter.stringToExpiration(_tmp_2);
        // The constructor takes the three converted fields, so conversationId is assigned
        // afterwards, with SQL NULL kept as a null Long.
        _result = new MessageModel(_tmpInteractions, _tmpRelation, _tmpExpiration);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.conversationId = null;
        } else {
          _result.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
