/*
 * Runs the chat_remote_keys reads and writes through Room. The constructor builds an insertion
 * adapter and a reusable DELETE statement from the one RoomDatabase, and the write methods use
 * them inside transactions handed to CoroutinesRoom.execute. The lookup instead binds a pooled
 * RoomSQLiteQuery, runs it outside a transaction, and builds at most one ChatRemoteKey from the
 * cursor. next_offset is nullable both ways: a null Integer is stored as SQL NULL and NULL reads
 * back as null.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.entity.ChatRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ChatRemoteKeyDao over the chat_remote_keys table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRemoteKeyDao_Impl implements ChatRemoteKeyDao {
  // Shared by every statement, query and transaction in this class.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a key clashing with a stored row's unique column replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<ChatRemoteKey> __insertionAdapterOfChatRemoteKey;

  // Compiled once and reused; each acquire() is paired with release() in a finally so the
  // statement goes back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;

  public ChatRemoteKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRemoteKey = new EntityInsertionAdapter<ChatRemoteKey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the indexes bind() uses: 1 is conversation_id, 2 is next_offset.
        return "INSERT OR REPLACE INTO `chat_remote_keys` (`conversation_id`,`next_offset`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatRemoteKey entity) {
        statement.bindLong(1, entity.getConversationId());
        // bindLong takes a primitive, so unboxing a null Integer would fail; null is bound as SQL
        // NULL instead.
        if (entity.getNextOffset() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNextOffset());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_remote_keys WHERE conversation_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChatRemoteKey key, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the block is transactional; the caller suspends until it
    // returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatRemoteKey.insert(key);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemoteKey(final long conversationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the transaction starts, and the outer finally releases the
        // statement even if the delete throws. A conversation without a key deletes nothing and
        // still succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKey.acquire();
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
          __preparedStmtOfDeleteRemoteKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRemoteKey(final long conversationId,
      final Continuation<? super ChatRemoteKey> $completion) {
    final String _sql = "SELECT * FROM chat_remote_keys WHERE conversation_id = ?";
    // Pooled query with one argument slot; it is released only after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // Cancelling the awaiting coroutine cancels this signal so the read can stop early.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRemoteKey>() {
      @Override
      @Nullable
      public ChatRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing one throws.
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfNextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "next_offset");
          final ChatRemoteKey _result;
          // Only the first row is used; an empty result returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpConversationId;
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            final Integer _tmpNextOffset;
            // A NULL next_offset stays null rather than being read as a number.
            if (_cursor.isNull(_cursorIndexOfNextOffset)) {
              _tmpNextOffset = null;
            } else {
              _tmpNextOffset = _cursor.getInt(_cursorIndexOfNextOffset);
            }
            _result = new ChatRemoteKey(_tmpConversationId,_tmpNextOffset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // None of these queries need a type converter, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
