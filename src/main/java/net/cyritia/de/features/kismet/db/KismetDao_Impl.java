/*
 * Implements KismetDao on Room. It inserts, updates and deletes Kismet rows in the kismet_entries
 * table, matching rows by offsetId, and exposes a LiveData that re-reads one row whenever that
 * table changes. Each write runs inside a transaction that is marked successful only if its
 * statement returns without throwing, so a failure is rolled back by endTransaction. The profile
 * list is stored as one string column, relation, and passes through InteractionsRoomConverter in
 * both directions, so the stored text must round-trip through that converter.
 */
package net.cyritia.de.features.kismet.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.features.inbox.db.InteractionsRoomConverter;
import net.cyritia.de.features.kismet.model.Kismet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KismetDao_Impl implements KismetDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a Kismet whose offsetId matches an existing row replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<Kismet> __insertionAdapterOfKismet;

  private final EntityDeletionOrUpdateAdapter<Kismet> __deletionAdapterOfKismet;

  private final EntityDeletionOrUpdateAdapter<Kismet> __updateAdapterOfKismet;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public KismetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKismet = new EntityInsertionAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kismet_entries` (`offsetId`,`relation`,`count`,`indexInResponse`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        // The nullable Integer fields are bound as SQL NULL when absent rather than unboxed,
        // because unboxing a null would throw NullPointerException.
        if (value.getOffset() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOffset());
        }
        final String _tmp = InteractionsRoomConverter.profileListToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        // getIndexInResponse returns a primitive, so it is bound with no null check.
        stmt.bindLong(4, value.getIndexInResponse());
      }
    };
    this.__deletionAdapterOfKismet = new EntityDeletionOrUpdateAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kismet_entries` WHERE `offsetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        if (value.getOffset() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOffset());
        }
      }
    };
    // Rewrites all four columns of the row whose offsetId equals the entity's offset.
    this.__updateAdapterOfKismet = new EntityDeletionOrUpdateAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `kismet_entries` SET `offsetId` = ?,`relation` = ?,`count` = ?,`indexInResponse` = ? WHERE `offsetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        if (value.getOffset() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOffset());
        }
        final String _tmp = InteractionsRoomConverter.profileListToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        stmt.bindLong(4, value.getIndexInResponse());
        // Slot 5 repeats the offset for the WHERE clause. Because the same value also fills slot
        // 1, an update can never move a row to a different key.
        if (value.getOffset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOffset());
        }
      }
    };
    // Removes every row from kismet_entries but leaves the table in place. dropTable and deleteAll
    // both reuse this one shared statement.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kismet_entries";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Kismet kismet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKismet.insert(kismet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBorrow(final Kismet kismet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKismet.handle(kismet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Kismet kismet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKismet.handle(kismet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it goes back to the shared pool even if the delete throws.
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
  public void deleteAll() {
    // Uses the same statement and steps as dropTable, so the two calls have the same effect on the
    // table.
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
  public LiveData<Kismet> getAllKismet(final int offset) {
    // Only the first row of the result is read. If several rows share one offset, the row with the
    // smallest indexInResponse wins: for offset 20 with indexInResponse 3 and 1, the row with 1 is
    // returned.
    final String _sql = "SELECT * from kismet_entries WHERE offsetId = ? ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    // The callable runs again each time a write invalidates kismet_entries. The false argument
    // means it is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kismet_entries"}, false, new Callable<Kismet>() {
      @Override
      public Kismet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetId");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
          final Kismet _result;
          // With no matching row the LiveData emits null, so observers must handle a missing
          // entry.
          if(_cursor.moveToFirst()) {
            final Integer _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            }
            final List<Profile> _tmpProfile;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProfile);
            }
            // When the column is NULL the converter receives null, and it alone decides what list,
            // if any, results.
            _tmpProfile = InteractionsRoomConverter.stringToProfileList(_tmp);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _result = new Kismet(_tmpOffset,_tmpProfile,_tmpCount);
            // indexInResponse is not a constructor argument, so it is set on the new object
            // afterwards.
            _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query to RoomSQLiteQuery's pool only when the callable is
        // garbage-collected, because the LiveData may run the query many times before that.
        _statement.release();
      }
    });
  }

  // This DAO declares no required type converters. InteractionsRoomConverter is called statically
  // instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
