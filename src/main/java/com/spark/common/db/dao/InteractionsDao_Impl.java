/*
 * Stores and reads inbox entries in the chat_interactions table of a Room database, implementing
 * InteractionsDao. The constructor builds one insert adapter, one update adapter and two shared
 * delete statements; each write method runs one of them inside a database transaction through
 * CoroutinesRoom.execute, so callers suspend instead of blocking. Reads map cursor columns back
 * into InboxModel objects, turning the four enum-typed columns into constants with private string
 * helpers that must stay in step with the helpers used when binding. getInteractionById returns
 * the first matching row or null, and getPagingSource gives paging a query ordered by sent_time,
 * newest first.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.entity.InboxModel;
import com.spark.common.model.Gender;
import com.spark.common.model.chat.ConversationState;
import com.spark.common.model.chat.ConversationType;
import com.spark.common.model.chat.Direction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InteractionsDao_Impl implements InteractionsDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it also
   * supplies the begin/commit/end transaction calls used by each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds an InboxModel into an INSERT OR REPLACE, so a new row that clashes with an existing row
   * on a unique or primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<InboxModel> __insertionAdapterOfInboxModel;

  /**
   * Binds an InboxModel into an UPDATE OR ABORT that finds the row by relation_id; a constraint
   * violation aborts the statement and surfaces as an exception.
   */
  private final EntityDeletionOrUpdateAdapter<InboxModel> __updateAdapterOfInboxModel;

  /**
   * Reusable delete-by-conversation statement; callers must acquire it and release it after use so
   * the compiled statement can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  /**
   * Reusable statement that empties the whole table; it follows the same acquire and release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InteractionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxModel = new EntityInsertionAdapter<InboxModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The thirteen placeholders are filled by position in bind below, so the column order here
        // and the bind indices 1 to 13 must change together.
        return "INSERT OR REPLACE INTO `chat_interactions` (`relation_id`,`conversation_id`,`sent_time`,`conversation_state`,`conversation_type`,`message_text`,`direction`,`nickname`,`position`,`lastLogin`,`title`,`senderGender`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InboxModel value) {
        // Nullable reference fields are bound as SQL NULL when absent; conversation_id, position
        // and lastLogin are bound directly with bindLong and have no null branch.
        if (value.getRelationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRelationId());
        }
        stmt.bindLong(2, value.getConversationId());
        if (value.getSentTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSentTime());
        }
        if (value.getConversationState() == null) {
          stmt.bindNull(4);
        } else {
          // Enum columns are stored as the constant's name, for example READ as "READ", and read
          // back by the matching stringToEnum helper, so renaming a constant leaves older rows
          // unreadable.
          stmt.bindString(4, __ConversationState_enumToString(value.getConversationState()));
        }
        if (value.getConversationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __ConversationType_enumToString(value.getConversationType()));
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageText());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __Direction_enumToString(value.getDirection()));
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        // position and lastLogin are written as 64-bit integers; on read, position comes back
        // through getInt and lastLogin through getLong.
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getLastLogin());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getSenderGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __Gender_enumToString(value.getSenderGender()));
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
      }
    };
    this.__updateAdapterOfInboxModel = new EntityDeletionOrUpdateAdapter<InboxModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen placeholders: the thirteen SET values in insert order plus relation_id again
        // for the WHERE clause, so a model rewrites the row that already carries its relation_id;
        // when no row matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `chat_interactions` SET `relation_id` = ?,`conversation_id` = ?,`sent_time` = ?,`conversation_state` = ?,`conversation_type` = ?,`message_text` = ?,`direction` = ?,`nickname` = ?,`position` = ?,`lastLogin` = ?,`title` = ?,`senderGender` = ?,`imageUrl` = ? WHERE `relation_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InboxModel value) {
        if (value.getRelationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRelationId());
        }
        stmt.bindLong(2, value.getConversationId());
        if (value.getSentTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSentTime());
        }
        if (value.getConversationState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __ConversationState_enumToString(value.getConversationState()));
        }
        if (value.getConversationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __ConversationType_enumToString(value.getConversationType()));
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageText());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __Direction_enumToString(value.getDirection()));
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getLastLogin());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getSenderGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __Gender_enumToString(value.getSenderGender()));
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        // Placeholder 14 feeds the WHERE clause; a null relation_id binds NULL there, and since
        // relation_id = NULL is never true in SQL, such an update touches no row.
        if (value.getRelationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRelationId());
        }
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound to the conversation id in deleteConversation, so every
        // row with that conversation_id is removed, not only one.
        final String _query = "DELETE FROM chat_interactions WHERE conversation_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_interactions";
        return _query;
      }
    };
  }

  /**
   * Inserts one entry; the true flag tells CoroutinesRoom the block is transactional, and the
   * Object return is the suspend result that completes with Unit.
   */
  @Override
  public Object insert(final InboxModel conversation, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
        // endTransaction in the finally block runs without it and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxModel.insert(conversation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so one failing row rolls back the entire batch; an
   * empty list commits a transaction that changes nothing.
   */
  @Override
  public Object insert(final List<InboxModel> conversations,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxModel.insert(conversations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row matching the model's relation_id; the affected-row count from handle is
   * discarded, so updating a missing row completes normally with no effect.
   */
  @Override
  public Object update(final InboxModel conversation, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInboxModel.handle(conversation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes all rows for one conversation; the id is bound before the transaction opens, and the
   * shared statement is released only after the transaction ends.
   */
  @Override
  public Object deleteConversation(final long conversationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The acquired statement is shared, so release must run in the finally block even when the
        // delete throws; otherwise later callers could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conversationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteConversation.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties chat_interactions in one transaction, using the same acquire, execute and release
   * steps as deleteConversation but with no argument to bind.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Builds the query and binds its single argument before the work is scheduled; the false flag
   * marks a plain read, and the cancellation signal lets a cancelled coroutine stop the running
   * query.
   */
  @Override
  public Object getInteractionById(final long conversationId,
      final Continuation<? super InboxModel> continuation) {
    final String _sql = "SELECT * FROM chat_interactions WHERE conversation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InboxModel>() {
      @Override
      @Nullable
      public InboxModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *; a missing column throws
          // here before any row is read.
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_time");
          final int _cursorIndexOfConversationState = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_state");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_type");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSenderGender = CursorUtil.getColumnIndexOrThrow(_cursor, "senderGender");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final InboxModel _result;
          // Only the first row is turned into a model, so any further rows with the same
          // conversation_id are ignored; an empty result yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            final Long _tmpSentTime;
            if (_cursor.isNull(_cursorIndexOfSentTime)) {
              _tmpSentTime = null;
            } else {
              _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            }
            final ConversationState _tmpConversationState;
            // Enum columns skip the isNull check because each stringToEnum helper maps null to
            // null itself, while stored text that matches no constant throws
            // IllegalArgumentException and fails the whole lookup.
            _tmpConversationState = __ConversationState_stringToEnum(_cursor.getString(_cursorIndexOfConversationState));
            final ConversationType _tmpConversationType;
            _tmpConversationType = __ConversationType_stringToEnum(_cursor.getString(_cursorIndexOfConversationType));
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final Direction _tmpDirection;
            _tmpDirection = __Direction_stringToEnum(_cursor.getString(_cursorIndexOfDirection));
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpLastLogin;
            _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Gender _tmpSenderGender;
            _tmpSenderGender = __Gender_stringToEnum(_cursor.getString(_cursorIndexOfSenderGender));
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // Arguments follow the InboxModel constructor's parameter order, which matches the
            // table's column order used in the insert and update statements.
            _result = new InboxModel(_tmpRelationId,_tmpConversationId,_tmpSentTime,_tmpConversationState,_tmpConversationType,_tmpMessageText,_tmpDirection,_tmpNickname,_tmpPosition,_tmpLastLogin,_tmpTitle,_tmpSenderGender,_tmpImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor and releasing the pooled query both happen in finally, so an
          // exception during mapping still frees them; each call acquires its own query because a
          // released one must not be used again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a paging source over the whole table; LimitOffsetPagingSource adds LIMIT and OFFSET to
   * this query per page and watches chat_interactions, invalidating itself when the table changes
   * so the list reloads.
   */
  @Override
  public PagingSource<Integer, InboxModel> getPagingSource() {
    // Newest sent_time comes first; SQLite orders NULL as smallest, so rows without a sent_time
    // fall to the end of the descending list.
    final String _sql = "SELECT `chat_interactions`.`relation_id` AS `relation_id`, `chat_interactions`.`conversation_id` AS `conversation_id`, `chat_interactions`.`sent_time` AS `sent_time`, `chat_interactions`.`conversation_state` AS `conversation_state`, `chat_interactions`.`conversation_type` AS `conversation_type`, `chat_interactions`.`message_text` AS `message_text`, `chat_interactions`.`direction` AS `direction`, `chat_interactions`.`nickname` AS `nickname`, `chat_interactions`.`position` AS `position`, `chat_interactions`.`lastLogin` AS `lastLogin`, `chat_interactions`.`title` AS `title`, `chat_interactions`.`senderGender` AS `senderGender`, `chat_interactions`.`imageUrl` AS `imageUrl` FROM chat_interactions ORDER BY sent_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<InboxModel>(_statement, __db, "chat_interactions") {
      @Override
      @NonNull
      protected List<InboxModel> convertRows(@NonNull final Cursor cursor) {
        // Column positions follow the aliased column order of the query above
        final int _cursorIndexOfRelationId = 0;
        final int _cursorIndexOfConversationId = 1;
        final int _cursorIndexOfSentTime = 2;
        final int _cursorIndexOfConversationState = 3;
        final int _cursorIndexOfConversationType = 4;
        final int _cursorIndexOfMessageText = 5;
        final int _cursorIndexOfDirection = 6;
        final int _cursorIndexOfNickname = 7;
        final int _cursorIndexOfPosition = 8;
        final int _cursorIndexOfLastLogin = 9;
        final int _cursorIndexOfTitle = 10;
        final int _cursorIndexOfSenderGender = 11;
        final int _cursorIndexOfImageUrl = 12;
        // convertRows receives a cursor holding one page, so the list is presized to that page's
        // row count and filled by moveToNext from before the first row.
        final List<InboxModel> _result = new ArrayList<InboxModel>(cursor.getCount());
        while(cursor.moveToNext()) {
          final InboxModel _item;
          final String _tmpRelationId;
          if (cursor.isNull(_cursorIndexOfRelationId)) {
            _tmpRelationId = null;
          } else {
            _tmpRelationId = cursor.getString(_cursorIndexOfRelationId);
          }
          final long _tmpConversationId;
          _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
          final Long _tmpSentTime;
          if (cursor.isNull(_cursorIndexOfSentTime)) {
            _tmpSentTime = null;
          } else {
            _tmpSentTime = cursor.getLong(_cursorIndexOfSentTime);
          }
          final ConversationState _tmpConversationState;
          // As in getInteractionById, unknown enum text throws here, which fails loading of the
          // entire page rather than skipping the row.
          _tmpConversationState = __ConversationState_stringToEnum(cursor.getString(_cursorIndexOfConversationState));
          final ConversationType _tmpConversationType;
          _tmpConversationType = __ConversationType_stringToEnum(cursor.getString(_cursorIndexOfConversationType));
          final String _tmpMessageText;
          if (cursor.isNull(_cursorIndexOfMessageText)) {
            _tmpMessageText = null;
          } else {
            _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
          }
          final Direction _tmpDirection;
          _tmpDirection = __Direction_stringToEnum(cursor.getString(_cursorIndexOfDirection));
          final String _tmpNickname;
          if (cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          }
          final int _tmpPosition;
          _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          final long _tmpLastLogin;
          _tmpLastLogin = cursor.getLong(_cursorIndexOfLastLogin);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final Gender _tmpSenderGender;
          _tmpSenderGender = __Gender_stringToEnum(cursor.getString(_cursorIndexOfSenderGender));
          final String _tmpImageUrl;
          if (cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          }
          // Each page row becomes a new InboxModel built in the same constructor order as the
          // single-row lookup, so a change to the constructor must be reflected in both places.
          _item = new InboxModel(_tmpRelationId,_tmpConversationId,_tmpSentTime,_tmpConversationState,_tmpConversationType,_tmpMessageText,_tmpDirection,_tmpNickname,_tmpPosition,_tmpLastLogin,_tmpTitle,_tmpSenderGender,_tmpImageUrl);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Converts a state constant to the text stored in conversation_state; null passes through as
   * null, and a constant with no case here reaches the default and throws.
   */
  private String __ConversationState_enumToString(final ConversationState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case UNREAD: return "UNREAD";
      case READ: return "READ";
      case ANSWERED: return "ANSWERED";
      case SENT: return "SENT";
      case EMPTY: return "EMPTY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Converts a conversation type to its stored text using the constant's exact name; every case
   * listed here needs a matching case in __ConversationType_stringToEnum or saved rows cannot be
   * read back.
   */
  private String __ConversationType_enumToString(final ConversationType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MESSAGE: return "MESSAGE";
      case LIKED_FREETEXT: return "LIKED_FREETEXT";
      case LIKED_PHOTO: return "LIKED_PHOTO";
      case LIKED_FREETEXT_GROUP: return "LIKED_FREETEXT_GROUP";
      case LIKED_TAGS: return "LIKED_TAGS";
      case SMILE: return "SMILE";
      case PHOTOPOKE: return "PHOTOPOKE";
      case ICEBREAKER: return "ICEBREAKER";
      case EMPTY: return "EMPTY";
      case IMAGE: return "IMAGE";
      case TYPING: return "TYPING";
      case WINK: return "WINK";
      case MUTUAL_LIKE: return "MUTUAL_LIKE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Converts a direction to its stored text; null passes through, and the default branch throws
   * for any constant not listed.
   */
  private String __Direction_enumToString(final Direction _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INCOMING: return "INCOMING";
      case OUTGOING: return "OUTGOING";
      case EMPTY: return "EMPTY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Converts a gender to its stored text; only MALE and FEMALE have cases, so any other constant
   * would make the bind step throw.
   */
  private String __Gender_enumToString(final Gender _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MALE: return "MALE";
      case FEMALE: return "FEMALE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive: "READ" maps to READ, while "read" or any other text
   * reaches the default and throws.
   */
  private ConversationState __ConversationState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "UNREAD": return ConversationState.UNREAD;
      case "READ": return ConversationState.READ;
      case "ANSWERED": return ConversationState.ANSWERED;
      case "SENT": return ConversationState.SENT;
      case "EMPTY": return ConversationState.EMPTY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverse of __ConversationType_enumToString; the two lists of names must match one to one for
   * stored rows to round-trip.
   */
  private ConversationType __ConversationType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "MESSAGE": return ConversationType.MESSAGE;
      case "LIKED_FREETEXT": return ConversationType.LIKED_FREETEXT;
      case "LIKED_PHOTO": return ConversationType.LIKED_PHOTO;
      case "LIKED_FREETEXT_GROUP": return ConversationType.LIKED_FREETEXT_GROUP;
      case "LIKED_TAGS": return ConversationType.LIKED_TAGS;
      case "SMILE": return ConversationType.SMILE;
      case "PHOTOPOKE": return ConversationType.PHOTOPOKE;
      case "ICEBREAKER": return ConversationType.ICEBREAKER;
      case "EMPTY": return ConversationType.EMPTY;
      case "IMAGE": return ConversationType.IMAGE;
      case "TYPING": return ConversationType.TYPING;
      case "WINK": return ConversationType.WINK;
      case "MUTUAL_LIKE": return ConversationType.MUTUAL_LIKE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps stored direction text back to a constant; null stays null and unknown text throws
   * IllegalArgumentException.
   */
  private Direction __Direction_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "INCOMING": return Direction.INCOMING;
      case "OUTGOING": return Direction.OUTGOING;
      case "EMPTY": return Direction.EMPTY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only "MALE" and "FEMALE" are accepted; any other non-null text in senderGender makes the read
   * throw, failing the lookup or the page that contains it.
   */
  private Gender __Gender_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "MALE": return Gender.MALE;
      case "FEMALE": return Gender.FEMALE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * The enum columns are handled by the private helpers above, so this DAO declares no type
   * converter classes and returns an empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
