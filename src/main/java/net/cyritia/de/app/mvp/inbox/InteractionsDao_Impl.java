/*
 * Stores conversation rows in the SQLite table interactions and reads them back through Room. The
 * constructor builds three reusable statements: an upsert, a delete by relation_id, and a delete
 * of every row. insert, delete and dropTable each run inside their own transaction.
 * getInteractions reads 20 rows at a time ordered by position and turns each one back into a
 * ConversationModel. Enum-like and expiration fields go to and from text columns through
 * InteractionsRoomConverter, and conversationStarted is stored as 1, 0 or NULL.
 */
package net.cyritia.de.app.mvp.inbox;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.mvp.inbox.model.ConversationModel;

public class InteractionsDao_Impl implements InteractionsDao {
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT statement once and reuses it for every insert() call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConversationModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversationModel;

  /**
   * Shared so that dropTable can acquire and release one compiled statement across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public InteractionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes on a unique or primary key replaces the
        // stored row instead of failing. The twelve placeholders are bound by index in bind(), so
        // the column order here must match the indexes used there.
        return "INSERT OR REPLACE INTO `interactions`(`relation_id`,`sent_time`,`conversation_state`,`conversation_type`,`activity_state`,`message_text`,`direction`,`nickname`,`conversation_started`,`expiration`,`position`,`lastLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        if (value.relationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.relationId);
        }

        if (value.sentTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.sentTime);
        }

        // When the converter returns null, the column is bound as NULL. A non-null string is
        // stored as text, and stringToConversationState reads it back.
        final String _tmp = InteractionsRoomConverter.conversationStateToString(value.conversationState);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }

        final String _tmp_1 = InteractionsRoomConverter.conversationTypeToString(value.conversationType);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }

        if (value.activityState == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activityState);
        }

        if (value.messageText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.messageText);
        }

        final String _tmp_2 = InteractionsRoomConverter.directionToString(value.direction);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }

        if (value.nickname == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickname);
        }

        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL, keeping all three states apart.
        final Integer _tmp_3;
        if (value.conversationStarted == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.conversationStarted ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }

        final String _tmp_4 = InteractionsRoomConverter.expirationToString(value.expiration);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }

        // position and lastLogin are bound without a null check, unlike the columns above.
        stmt.bindLong(11, value.position);

        stmt.bindLong(12, value.lastLogin);
      }
    };
    this.__deletionAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // A null relationId binds NULL, and in SQL `relation_id = NULL` never matches, so such an
        // entity deletes no row.
        return "DELETE FROM `interactions` WHERE `relation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        if (value.relationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.relationId);
        }
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name dropTable, this statement removes all rows and keeps the table
        // and its schema.
        final String _query = "DELETE FROM interactions";
        return _query;
      }
    };
  }

  @Override
  public void insert(ConversationModel[] entity) {
    // Inserting the whole array in one transaction means either every row is written or, if one
    // fails, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationModel.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ConversationModel entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversationModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public List<ConversationModel> getInteractions(int position) {
    // OFFSET counts rows in position order; it is not a position value. For example, position 40
    // skips the first 40 rows and returns rows 41 to 60. An offset past the end returns an empty
    // list.
    final String _sql = "SELECT * from interactions ORDER BY position ASC LIMIT 20 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name rather than for every row. A missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfRelationId = _cursor.getColumnIndexOrThrow("relation_id");
      final int _cursorIndexOfSentTime = _cursor.getColumnIndexOrThrow("sent_time");
      final int _cursorIndexOfConversationState = _cursor.getColumnIndexOrThrow("conversation_state");
      final int _cursorIndexOfConversationType = _cursor.getColumnIndexOrThrow("conversation_type");
      final int _cursorIndexOfActivityState = _cursor.getColumnIndexOrThrow("activity_state");
      final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("message_text");
      final int _cursorIndexOfDirection = _cursor.getColumnIndexOrThrow("direction");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfConversationStarted = _cursor.getColumnIndexOrThrow("conversation_started");
      final int _cursorIndexOfExpiration = _cursor.getColumnIndexOrThrow("expiration");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfLastLogin = _cursor.getColumnIndexOrThrow("lastLogin");
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        _item = new ConversationModel();
        // Nullable numeric columns are checked with isNull first, because getLong would turn NULL
        // into a number instead of null.
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _item.relationId = null;
        } else {
          _item.relationId = _cursor.getLong(_cursorIndexOfRelationId);
        }
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _item.sentTime = null;
        } else {
          _item.sentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConversationState);
        _item.conversationState = InteractionsRoomConverter.stringToConversationState(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfConversationType);
        _item.conversationType = InteractionsRoomConverter.stringToConversationType(_tmp_1);
        _item.activityState = _cursor.getString(_cursorIndexOfActivityState);
        _item.messageText = _cursor.getString(_cursorIndexOfMessageText);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
        _item.direction = InteractionsRoomConverter.stringToDirection(_tmp_2);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfConversationStarted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfConversationStarted);
        }
        // This reverses the encoding used on insert: NULL becomes null, 0 becomes false, and any
        // other integer becomes true.
        _item.conversationStarted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfExpiration);
        _item.expiration = InteractionsRoomConverter.stringToExpiration(_tmp_4);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.lastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are freed even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
