/*
 * Backs the ProfileDao contract with SQLite through Room. Inserts bind an InboxProfile's five
 * fields into an INSERT OR REPLACE statement inside a transaction. Both reads run the same
 * primary-key SELECT and pass the cursor to __readFirst, which turns its first row into an
 * InboxProfile or null. The suspend methods take a Kotlin Continuation and complete through
 * CoroutinesRoom.execute, while the Flow read runs its query again whenever Room reports a change
 * to inbox_profiles. All work goes through the one RoomDatabase given to the constructor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.entity.InboxProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ProfileDao over the inbox_profiles table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // The database on which every statement, transaction and query of this instance runs.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it prepares the SQL from
  // createQuery and calls bind once per entity.
  private final EntityInsertionAdapter<InboxProfile> __insertionAdapterOfInboxProfile;

  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxProfile = new EntityInsertionAdapter<InboxProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a second insert with the same relation_id overwrite the stored row
        // instead of failing; the placeholder order must match the bind indices below.
        return "INSERT OR REPLACE INTO `inbox_profiles` (`relation_id`,`nickname`,`is_female`,`is_online`,`image_url`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxProfile entity) {
        // relationId is non-null on the Kotlin side, so it is bound without a null check, while
        // nickname and image_url may be stored as NULL.
        statement.bindString(1, entity.getRelationId());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0 and read back as nonzero
        // meaning true.
        final int _tmp = entity.isFemale() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isOnline() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
      }
    };
  }

  @Override
  public Object insert(final InboxProfile profile, final Continuation<? super Unit> $completion) {
    // The true flag tells Room the block runs in a transaction; the returned Unit resumes
    // $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxProfile.insert(profile);
          // Marking success before endTransaction commits the insert; if insert throws, this line
          // is skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfileById(final String relationId,
      final Continuation<? super InboxProfile> $completion) {
    final String _sql = "SELECT * FROM inbox_profiles WHERE relation_id = ?";
    // Takes a pooled statement with one argument slot; it must be released exactly once after the
    // query, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, relationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false because a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InboxProfile>() {
      @Override
      @Nullable
      public InboxProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFirst(_cursor);
        } finally {
          _cursor.close();
          // Released only after the cursor is closed, because release hands the statement back to
          // the shared pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<InboxProfile> getProfileFlow(final String relationId) {
    final String _sql = "SELECT * FROM inbox_profiles WHERE relation_id = ?";
    // The flow runs its query many times, and this one statement serves every run, so it is not
    // released after each one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, relationId);
    // The query runs again on every invalidation of inbox_profiles and the flow emits its result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inbox_profiles"}, new Callable<InboxProfile>() {
      @Override
      @Nullable
      public InboxProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFirst(_cursor);
        } finally {
          // Only the cursor is closed here; releasing the statement at this point would break the
          // next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only once the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Maps the first row of a SELECT * over inbox_profiles, or returns null when there is none.
   */
  private InboxProfile __readFirst(final Cursor _cursor) {
    // Columns are looked up by name, so their order in the table does not matter; a missing column
    // throws instead of returning -1.
    final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    final int _cursorIndexOfIsFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "is_female");
    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
    final InboxProfile _result;
    // relation_id is the primary key, so at most one row can match and only the first is read.
    if (_cursor.moveToFirst()) {
      final String _tmpRelationId;
      _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
      final String _tmpNickname;
      if (_cursor.isNull(_cursorIndexOfNickname)) {
        _tmpNickname = null;
      } else {
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
      }
      final boolean _tmpIsFemale;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsFemale);
      _tmpIsFemale = _tmp != 0;
      final boolean _tmpIsOnline;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
      _tmpIsOnline = _tmp_1 != 0;
      final String _tmpImageUrl;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
      }
      // The arguments follow the InboxProfile constructor order: relation id, nickname, female
      // flag, online flag, image URL.
      _result = new InboxProfile(_tmpRelationId,_tmpNickname,_tmpIsFemale,_tmpIsOnline,_tmpImageUrl);
    } else {
      _result = null;
    }
    return _result;
  }

  // Empty because every column maps straight to a String or boolean, so no type converter is
  // involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
