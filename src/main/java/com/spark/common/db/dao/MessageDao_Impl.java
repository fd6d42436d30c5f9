/*
 * Stores and reads chat messages in the messages table through Room. The constructor prepares one
 * insertion adapter and four reusable UPDATE/DELETE statements; every write acquires its
 * statement, binds, runs inside a transaction handed to CoroutinesRoom.execute, and releases in a
 * finally. Both reads bind a pooled RoomSQLiteQuery and turn rows into MessageDto through
 * __readAll, for the single lookup and for each page of the LimitOffsetPagingSource alike. The
 * enum columns pass through paired switch helpers in both directions, and a name or constant
 * missing from a switch throws IllegalArgumentException.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.CommonConverters;
import com.spark.common.db.entity.MessageDto;
import com.spark.common.model.chat.ConversationType;
import com.spark.common.model.chat.Direction;
import com.spark.common.model.chat.MessageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MessageDao over the messages table. Enums are stored by constant name; the tag list
 * goes through CommonConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Shared by all statements, transactions and paging sources built here.
  private final RoomDatabase __db;

  // INSERT OR REPLACE over all eleven columns, used by both insert overloads; a row clashing on a
  // unique column is replaced.
  private final EntityInsertionAdapter<MessageDto> __insertionAdapterOfMessageDto;

  // Reused by updateStatus: binds the new status, then the interaction id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reused by replaceStatus; one run can change many rows.
  private final SharedSQLiteStatement __preparedStmtOfReplaceStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reused by deleteConversation to drop every message of one conversation.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDto = new EntityInsertionAdapter<MessageDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders line up with the positions bind() uses, from 1 for
        // interaction_id to 11 for tags.
        return "INSERT OR REPLACE INTO `messages` (`interaction_id`,`conversation_id`,`direction`,`type`,`sent_time`,`is_locked`,`text`,`status`,`image_url`,`tag_key`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageDto entity) {
        statement.bindLong(1, entity.getInteractionId());
        statement.bindLong(2, entity.getConversationId());
        // Direction is optional: null becomes SQL NULL, anything else its constant name.
        if (entity.getDirection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __Direction_enumToString(entity.getDirection()));
        }
        // Type is converted with no null check, so it is required here; the reader likewise
        // expects a value.
        statement.bindString(4, __ConversationType_enumToString(entity.getType()));
        statement.bindLong(5, entity.getSentTime());
        // SQLite has no boolean type: true is stored as 1 and false as 0.
        final int _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getText());
        }
        // A null status is stored as NULL; such rows never match replaceStatus, since NULL = ? is
        // not true in SQL.
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __MessageStatus_enumToString(entity.getStatus()));
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
        if (entity.getTagKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTagKey());
        }
        // The tag list becomes one string through CommonConverters; a null result is stored as
        // NULL.
        final String _tmp_1 = CommonConverters.stringListToString(entity.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE messages SET status = ? WHERE interaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReplaceStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE messages SET status = ? WHERE status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE interaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE conversation_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MessageDto message, final Continuation<? super Unit> $completion) {
    // The true flag marks the block as transactional for CoroutinesRoom; the caller suspends until
    // it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A throwing insert skips setTransactionSuccessful and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDto.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<MessageDto> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Every message is written inside one transaction, so either all are stored or, on a
        // failure, none; an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDto.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final long interactionId, final MessageStatus status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // status must be non-null, since the converter switches on it. An interaction id with no
        // row updates nothing and raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Index 1 is the new status and index 2 the id, the order of the ? marks in the SQL.
        _stmt.bindString(_argIndex, __MessageStatus_enumToString(status));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, interactionId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // With from = SENDING and to = ERROR this runs UPDATE messages SET status = 'ERROR' WHERE status
  // = 'SENDING', changing every such row in all conversations at once; passing the same value
  // twice leaves the data as it was.
  @Override
  public Object replaceStatus(final MessageStatus from, final MessageStatus to,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The placeholders are bound in the order they appear in the SQL: the new status first.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplaceStatus.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __MessageStatus_enumToString(to));
        _argIndex = 2;
        _stmt.bindString(_argIndex, __MessageStatus_enumToString(from));
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers cannot tell whether anything
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReplaceStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long interactionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes the message with this interaction id; no match is not an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, interactionId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConversation(final long conversationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Touches only the messages table, so the conversation's paging key and inbox row stay
        // until removed separately.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, conversationId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteConversation.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, MessageDto> getPagingSource(final long conversationId) {
    // sent_time DESC puts the newest message at offset 0, so the first page holds the latest
    // messages and later pages go back in time.
    final String _sql = "SELECT * FROM messages WHERE conversation_id = ? ORDER BY sent_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The conversation id is bound once here, and the paging source reuses this bound query for
    // every page.
    _statement.bindLong(_argIndex, conversationId);
    // Passing the table name makes the source observe messages: any write there invalidates it and
    // the pager reloads from a fresh query.
    return new LimitOffsetPagingSource<MessageDto>(_statement, __db, "messages") {
      @Override
      @NonNull
      protected List<MessageDto> convertRows(@NonNull final Cursor cursor) {
        // Receives a cursor over one page only and maps it with the shared reader.
        return __readAll(cursor);
      }
    };
  }

  @Override
  public Object getMessageById(final long interactionId,
      final Continuation<? super MessageDto> $completion) {
    final String _sql = "SELECT * FROM messages WHERE interaction_id = ?";
    // Pooled query, released in the finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, interactionId);
    // Cancelling the awaiting coroutine cancels this signal so the read can stop.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageDto>() {
      @Override
      @Nullable
      public MessageDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reuses the full mapper and keeps the first row; no match gives null.
          final List<MessageDto> _rows = __readAll(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Maps every remaining row of a SELECT * over messages. Columns are looked up by name, so the
   * paged query (which wraps this one) reads them the same way.
   */
  private List<MessageDto> __readAll(final Cursor _cursor) {
    // Each index is looked up once per cursor, before the loop, and a missing column throws
    // immediately.
    final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interaction_id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_time");
    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_key");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    // getCount is used only as the initial capacity; the loop decides how many rows are read.
    final List<MessageDto> _result = new ArrayList<MessageDto>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final MessageDto _item;
      final long _tmpInteractionId;
      _tmpInteractionId = _cursor.getLong(_cursorIndexOfInteractionId);
      final long _tmpConversationId;
      _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
      final Direction _tmpDirection;
      // Direction may be NULL, mirroring bind(); a stored name is mapped back through the switch.
      if (_cursor.isNull(_cursorIndexOfDirection)) {
        _tmpDirection = null;
      } else {
        _tmpDirection = __Direction_stringToEnum(_cursor.getString(_cursorIndexOfDirection));
      }
      final ConversationType _tmpType;
      // Type is read with no NULL check, matching bind(), which always writes it.
      _tmpType = __ConversationType_stringToEnum(_cursor.getString(_cursorIndexOfType));
      final long _tmpSentTime;
      _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
      final boolean _tmpIsLocked;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
      // Any non-zero value counts as true: 1 gives true, 0 gives false.
      _tmpIsLocked = _tmp != 0;
      final String _tmpText;
      if (_cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = _cursor.getString(_cursorIndexOfText);
      }
      final MessageStatus _tmpStatus;
      // A NULL status stays null rather than being mapped.
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = __MessageStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
      }
      final String _tmpImageUrl;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
      }
      final String _tmpTagKey;
      if (_cursor.isNull(_cursorIndexOfTagKey)) {
        _tmpTagKey = null;
      } else {
        _tmpTagKey = _cursor.getString(_cursorIndexOfTagKey);
      }
      final List<String> _tmpTags;
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfTags)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfTags);
      }
      // The converter also receives null when tags is NULL and decides what list that yields.
      _tmpTags = CommonConverters.stringToStringList(_tmp_1);
      // Arguments are positional and must follow MessageDto's constructor order.
      _item = new MessageDto(_tmpInteractionId,_tmpConversationId,_tmpDirection,_tmpType,_tmpSentTime,_tmpIsLocked,_tmpText,_tmpStatus,_tmpImageUrl,_tmpTagKey,_tmpTags);
      _result.add(_item);
    }
    return _result;
  }

  // Writes the constant's name; a Direction constant not listed here reaches default and throws,
  // so the insert fails instead of storing a value the reader cannot map back.
  private String __Direction_enumToString(@NonNull final Direction _value) {
    switch (_value) {
      case INCOMING: return "INCOMING";
      case OUTGOING: return "OUTGOING";
      case EMPTY: return "EMPTY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Lists the same thirteen names as __ConversationType_stringToEnum; a name written here but
  // missing there would leave the row unreadable.
  private String __ConversationType_enumToString(@NonNull final ConversationType _value) {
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

  // SENDING, SENT and ERROR are the three names written for status; any other constant throws.
  private String __MessageStatus_enumToString(@NonNull final MessageStatus _value) {
    switch (_value) {
      case SENDING: return "SENDING";
      case SENT: return "SENT";
      case ERROR: return "ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive, so a stored 'incoming' throws instead of mapping to
  // INCOMING.
  private Direction __Direction_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "INCOMING": return Direction.INCOMING;
      case "OUTGOING": return Direction.OUTGOING;
      case "EMPTY": return Direction.EMPTY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // A stored name outside the thirteen listed throws, which fails the whole read, not just that
  // row.
  private ConversationType __ConversationType_stringToEnum(@NonNull final String _value) {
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

  // Inverse of __MessageStatus_enumToString; an unknown name aborts the read with
  // IllegalArgumentException.
  private MessageStatus __MessageStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SENDING": return MessageStatus.SENDING;
      case "SENT": return MessageStatus.SENT;
      case "ERROR": return MessageStatus.ERROR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // CommonConverters is only called statically here, so no converter instance is required and the
  // list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
