/*
 * Saves, reads and removes the inbox paging key in inbox_remote_keys, keyed by a text label. The
 * constructor prepares an insertion adapter and a reusable DELETE from the shared RoomDatabase;
 * writes run through CoroutinesRoom.execute inside a transaction, and the lookup runs a pooled
 * read-only query that can be cancelled with its coroutine. next_offset keeps null as SQL NULL in
 * both directions, so an absent offset stays distinct from 0.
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

import com.spark.common.db.entity.InboxRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements InboxRemoteKeyDao over the inbox_remote_keys table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxRemoteKeyDao_Impl implements InboxRemoteKeyDao {
  private final RoomDatabase __db;

  // Saving a row that clashes with a stored row on a unique column replaces it, through INSERT OR
  // REPLACE.
  private final EntityInsertionAdapter<InboxRemoteKey> __insertionAdapterOfInboxRemoteKey;

  // One DELETE reused across calls; deleteRemoteKey pairs acquire and release around it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;

  public InboxRemoteKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxRemoteKey = new EntityInsertionAdapter<InboxRemoteKey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 1 is label and 2 is next_offset, matching the indexes in bind().
        return "INSERT OR REPLACE INTO `inbox_remote_keys` (`label`,`next_offset`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxRemoteKey entity) {
        // The label is bound as text; the Kotlin interface declares it non-null.
        statement.bindString(1, entity.getLabel());
        // Null offsets are bound as SQL NULL since bindLong needs a primitive.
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
        final String _query = "DELETE FROM inbox_remote_keys WHERE label = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final InboxRemoteKey key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxRemoteKey.insert(key);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemoteKey(final String label,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction, and the outer finally returns the statement even
        // when the delete fails. An unknown label removes nothing and is not an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKey.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, label);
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
  public Object getRemoteKey(final String label,
      final Continuation<? super InboxRemoteKey> $completion) {
    final String _sql = "SELECT * FROM inbox_remote_keys WHERE label = ?";
    // One-slot pooled query, released after the cursor closes in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, label);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read, not wrapped in a transaction; the signal lets coroutine
    // cancellation stop it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InboxRemoteKey>() {
      @Override
      @Nullable
      public InboxRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookup; a missing column throws instead of being misread.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "next_offset");
          final InboxRemoteKey _result;
          // At most one row is read; none gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Integer _tmpNextOffset;
            // NULL in next_offset is kept as a null Integer.
            if (_cursor.isNull(_cursorIndexOfNextOffset)) {
              _tmpNextOffset = null;
            } else {
              _tmpNextOffset = _cursor.getInt(_cursorIndexOfNextOffset);
            }
            _result = new InboxRemoteKey(_tmpLabel,_tmpNextOffset);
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

  // No type converters are involved, so nothing is listed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
