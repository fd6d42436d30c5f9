/*
 * Stores ChatInteractionModel chat messages in the SQLite table chatMessage through Room, one row
 * per message tagged with its conversationId. The constructor prepares one insert adapter that
 * maps the model's thirteen fields onto the table's columns, plus two reusable DELETE statements.
 * The write methods run these inside transactions. The two readers map rows back into models with
 * the same converters, so every column change has to be mirrored in bind, getMessages and
 * convertRows. getMessages returns a whole conversation at once, while messagesByDate returns a
 * paging factory that loads the conversation newest first and is tied to the chatMessage table.
 */
package net.cyritia.de.features.instantchat.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.cyritia.de.app.mvp.matches.MatchesRoomConverter;
import net.cyritia.de.features.instantchat.model.ChatInteractionConverter;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

public final class ChatDao_Impl implements ChatDao {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads. It binds one model per row
   * onto the INSERT statement below.
   */
  private final EntityInsertionAdapter<ChatInteractionModel> __insertionAdapterOfChatInteractionModel;

  /**
   * Reusable DELETE statement. Callers must acquire it, bind its argument, and release it in a
   * finally block so later calls can borrow it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * One converter instance shared by bind and both readers. Status, type and tags are therefore
   * written and read back through the same string mapping.
   */
  private final ChatInteractionConverter __chatInteractionConverter = new ChatInteractionConverter();

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatInteractionModel = new EntityInsertionAdapter<ChatInteractionModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting with a uniqueness constraint deletes the old row
        // instead of making the insert fail. The thirteen placeholders are matched by position to
        // the bind indices 1 to 13 below.
        return "INSERT OR REPLACE INTO `chatMessage` (`conversationId`,`sentTime`,`interactionId`,`status`,`type`,`messageBody`,`tags`,`freetextKey`,`freetext`,`deleted`,`freetexts`,`contentId`,`photoTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInteractionModel value) {
        // The nullable Long ids are bound as SQL NULL when absent instead of being unboxed, and
        // getMessages reads them back as null through isNull.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConversationId());
        }
        // sentTime, and contentId at position 12, are bound with no null branch. On reading, both
        // are taken with getLong and have no isNull check.
        stmt.bindLong(2, value.getSentTime());
        if (value.getInteractionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInteractionId());
        }
        // A converter result of null is stored as NULL. The reader passes that null on to
        // stringToStatus, so the converter pair must accept null in both directions.
        final String _tmp = __chatInteractionConverter.statusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __chatInteractionConverter.typeToString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        final String _tmp_2 = __chatInteractionConverter.tagsToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getFreetextKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFreetextKey());
        }
        if (value.getFreetext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFreetext());
        }
        // The flag is stored as 1 or 0. On reading, any non-zero value counts as true, so a row
        // holding 2 still reads as deleted.
        final int _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // freetexts goes through the static MatchesRoomConverter instead of the instance
        // converter. Both readers decode it with its stringToFreeTextsGroups counterpart.
        final String _tmp_4 = MatchesRoomConverter.freeTextsGroupsToString(value.getFreetexts());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        stmt.bindLong(12, value.getContentId());
        if (value.getPhotoTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chatMessage WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chatMessage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChatInteractionModel interaction) {
    // Refuses this blocking access while a suspending Room transaction is active in the current
    // context, instead of running outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back, so no partial row remains.
      __insertionAdapterOfChatInteractionModel.insert(interaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatInteractionModel> interactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, all or nothing. For example, if the third of five
      // models fails to insert, the two already written are rolled back as well.
      __insertionAdapterOfChatInteractionModel.insert(interactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long relationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins. The statement was acquired exclusively,
    // so no other caller can rebind it in between.
    _stmt.bindLong(_argIndex, relationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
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
  public List<ChatInteractionModel> getMessages(final long relationId) {
    final String _sql = "SELECT * from chatMessage WHERE conversationId = ?";
    // Takes a query object from Room's pool sized for one argument. The finally block returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relationId);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction. The cursor is closed in the finally block whether
    // mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws here
      // instead of mis-mapping every row.
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The messageBody column feeds the model's text property, matching position 6 in bind.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFreetextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "freetextKey");
      final int _cursorIndexOfFreetext = CursorUtil.getColumnIndexOrThrow(_cursor, "freetext");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfFreetexts = CursorUtil.getColumnIndexOrThrow(_cursor, "freetexts");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPhotoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTitle");
      // Pre-sizes the list to the cursor's row count, so a conversation of 40 messages never needs
      // the list to grow.
      final List<ChatInteractionModel> _result = new ArrayList<ChatInteractionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatInteractionModel _item;
        _item = new ChatInteractionModel();
        final Long _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        }
        _item.setConversationId(_tmpConversationId);
        final long _tmpSentTime;
        _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        _item.setSentTime(_tmpSentTime);
        final Long _tmpInteractionId;
        if (_cursor.isNull(_cursorIndexOfInteractionId)) {
          _tmpInteractionId = null;
        } else {
          _tmpInteractionId = _cursor.getLong(_cursorIndexOfInteractionId);
        }
        _item.setInteractionId(_tmpInteractionId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(__chatInteractionConverter.stringToStatus(_tmpStatus));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(__chatInteractionConverter.stringToType(_tmpType));
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(__chatInteractionConverter.stringToTags(_tmpTags));
        final String _tmpFreetextKey;
        if (_cursor.isNull(_cursorIndexOfFreetextKey)) {
          _tmpFreetextKey = null;
        } else {
          _tmpFreetextKey = _cursor.getString(_cursorIndexOfFreetextKey);
        }
        _item.setFreetextKey(_tmpFreetextKey);
        final String _tmpFreetext;
        if (_cursor.isNull(_cursorIndexOfFreetext)) {
          _tmpFreetext = null;
        } else {
          _tmpFreetext = _cursor.getString(_cursorIndexOfFreetext);
        }
        _item.setFreetext(_tmpFreetext);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Turns the stored 0 or 1 back into the boolean written by bind.
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpFreetexts;
        if (_cursor.isNull(_cursorIndexOfFreetexts)) {
          _tmpFreetexts = null;
        } else {
          _tmpFreetexts = _cursor.getString(_cursorIndexOfFreetexts);
        }
        // Rebuilds the freetexts groups from the string written by
        // MatchesRoomConverter.freeTextsGroupsToString.
        _item.setFreetexts(MatchesRoomConverter.stringToFreeTextsGroups(_tmpFreetexts));
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpPhotoTitle;
        if (_cursor.isNull(_cursorIndexOfPhotoTitle)) {
          _tmpPhotoTitle = null;
        } else {
          _tmpPhotoTitle = _cursor.getString(_cursorIndexOfPhotoTitle);
        }
        _item.setPhotoTitle(_tmpPhotoTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, so a pooled statement
      // is never reused while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ChatInteractionModel> messagesByDate(final long relationId) {
    // Newest first: with sentTime values 100, 300 and 200, position 0 is the 300 message, then
    // 200, then 100. Rows with equal sentTime have no fixed order between them.
    final String _sql = "SELECT * from chatMessage WHERE conversationId = ? ORDER BY sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relationId);
    return new DataSource.Factory<Integer, ChatInteractionModel>() {
      @Override
      public LimitOffsetDataSource<ChatInteractionModel> create() {
        // LimitOffsetDataSource pages this query by limit and offset and watches the named
        // chatMessage table. A write to that table invalidates the source, and the paging library
        // then calls create again for a fresh one.
        return new LimitOffsetDataSource<ChatInteractionModel>(__db, _statement, false, true, "chatMessage") {
          @Override
          protected List<ChatInteractionModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
            final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(cursor, "interactionId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "messageBody");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfFreetextKey = CursorUtil.getColumnIndexOrThrow(cursor, "freetextKey");
            final int _cursorIndexOfFreetext = CursorUtil.getColumnIndexOrThrow(cursor, "freetext");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            final int _cursorIndexOfFreetexts = CursorUtil.getColumnIndexOrThrow(cursor, "freetexts");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            final int _cursorIndexOfPhotoTitle = CursorUtil.getColumnIndexOrThrow(cursor, "photoTitle");
            // The cursor here covers only the current page, so getCount is the page size, not the
            // size of the conversation.
            final List<ChatInteractionModel> _result = new ArrayList<ChatInteractionModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatInteractionModel _item;
              _item = new ChatInteractionModel();
              final Long _tmpConversationId;
              if (cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
              }
              _item.setConversationId(_tmpConversationId);
              final long _tmpSentTime;
              _tmpSentTime = cursor.getLong(_cursorIndexOfSentTime);
              _item.setSentTime(_tmpSentTime);
              final Long _tmpInteractionId;
              if (cursor.isNull(_cursorIndexOfInteractionId)) {
                _tmpInteractionId = null;
              } else {
                _tmpInteractionId = cursor.getLong(_cursorIndexOfInteractionId);
              }
              _item.setInteractionId(_tmpInteractionId);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(__chatInteractionConverter.stringToStatus(_tmpStatus));
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(__chatInteractionConverter.stringToType(_tmpType));
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
              }
              _item.setText(_tmpText);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__chatInteractionConverter.stringToTags(_tmpTags));
              final String _tmpFreetextKey;
              if (cursor.isNull(_cursorIndexOfFreetextKey)) {
                _tmpFreetextKey = null;
              } else {
                _tmpFreetextKey = cursor.getString(_cursorIndexOfFreetextKey);
              }
              _item.setFreetextKey(_tmpFreetextKey);
              final String _tmpFreetext;
              if (cursor.isNull(_cursorIndexOfFreetext)) {
                _tmpFreetext = null;
              } else {
                _tmpFreetext = cursor.getString(_cursorIndexOfFreetext);
              }
              _item.setFreetext(_tmpFreetext);
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              _item.setDeleted(_tmpDeleted);
              final String _tmpFreetexts;
              if (cursor.isNull(_cursorIndexOfFreetexts)) {
                _tmpFreetexts = null;
              } else {
                _tmpFreetexts = cursor.getString(_cursorIndexOfFreetexts);
              }
              _item.setFreetexts(MatchesRoomConverter.stringToFreeTextsGroups(_tmpFreetexts));
              final long _tmpContentId;
              _tmpContentId = cursor.getLong(_cursorIndexOfContentId);
              _item.setContentId(_tmpContentId);
              final String _tmpPhotoTitle;
              if (cursor.isNull(_cursorIndexOfPhotoTitle)) {
                _tmpPhotoTitle = null;
              } else {
                _tmpPhotoTitle = cursor.getString(_cursorIndexOfPhotoTitle);
              }
              _item.setPhotoTitle(_tmpPhotoTitle);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Tells Room that this DAO needs no converters supplied from outside. The instance converter is
   * built in the field initialiser, and MatchesRoomConverter is called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
