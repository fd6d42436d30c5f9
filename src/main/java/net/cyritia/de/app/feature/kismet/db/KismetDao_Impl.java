/*
 * Stores Kismet records in the kismet_entries SQLite table through Room and offers a live query
 * for one record. The constructor builds one reusable statement for each kind of write, and each
 * binds Kismet fields to positional parameters. The profile list is serialised into the relation
 * column by InteractionsRoomConverter and read back by the same converter. Every write method runs
 * its statement inside a database transaction. The read method returns LiveData that reruns its
 * query whenever Room reports a change to the table.
 */
package net.cyritia.de.app.feature.kismet.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Set;

import net.cyritia.de.app.feature.kismet.model.Kismet;
import net.cyritia.de.app.mvp.inbox.InteractionsRoomConverter;
import net.cyritia.de.app.mvp.profile.model.Profile;

@SuppressWarnings("unchecked")
public class KismetDao_Impl implements KismetDao {
  private final RoomDatabase __db;

  /**
   * The insert, delete and update adapters and the shared statement are built once here and reused
   * on every call, so each SQL string is prepared against the same database.
   */
  private final EntityInsertionAdapter __insertionAdapterOfKismet;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfKismet;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfKismet;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public KismetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKismet = new EntityInsertionAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `kismet_entries`(`indexInResponse`,`offsetId`,`relation`,`count`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        stmt.bindLong(1, value.getIndexInResponse());
        // Offset and count are boxed Integers, so a null value is bound as SQL NULL rather than
        // being unboxed.
        if (value.getOffset() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOffset());
        }
        final String _tmp;
        _tmp = InteractionsRoomConverter.profileListToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCount());
        }
      }
    };
    this.__deletionAdapterOfKismet = new EntityDeletionOrUpdateAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        // A null offset is bound as NULL, and under SQL comparison `offsetId = NULL` matches no
        // row, so the delete then removes nothing.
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
    this.__updateAdapterOfKismet = new EntityDeletionOrUpdateAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        // Parameters 2 and 5 both bind the same offset, so the WHERE clause finds the row by its
        // current offsetId and the SET writes that value back unchanged; only indexInResponse,
        // relation and count actually change.
        return "UPDATE OR REPLACE `kismet_entries` SET `indexInResponse` = ?,`offsetId` = ?,`relation` = ?,`count` = ? WHERE `offsetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        stmt.bindLong(1, value.getIndexInResponse());
        if (value.getOffset() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOffset());
        }
        final String _tmp;
        _tmp = InteractionsRoomConverter.profileListToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCount());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOffset());
        }
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row but keeps the table, so both dropTable and deleteAll empty it the same
        // way.
        final String _query = "DELETE FROM kismet_entries";
        return _query;
      }
    };
  }

  @Override
  public void insert(Kismet kismet) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKismet.insert(kismet);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a thrown adapter call rolls back;
      // setTransactionSuccessful is never reached in that case.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBorrow(Kismet kismet) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfKismet.handle(kismet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Kismet kismet) {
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
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the shared pool even if execution throws.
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
  public LiveData<Kismet> getAllKismet(int offset) {
    final String _sql = "SELECT * from kismet_entries WHERE offsetId = ? ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    return new ComputableLiveData<Kismet>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Kismet compute() {
        // The observer is created lazily on the first compute and registered weakly. Any change to
        // kismet_entries calls invalidate, which makes the LiveData run compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("kismet_entries") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIndexInResponse = _cursor.getColumnIndexOrThrow("indexInResponse");
          final int _cursorIndexOfOffset = _cursor.getColumnIndexOrThrow("offsetId");
          final int _cursorIndexOfProfile = _cursor.getColumnIndexOrThrow("relation");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final Kismet _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            }
            final List<Profile> _tmpProfile = InteractionsRoomConverter.stringToProfileList(_cursor.getString(_cursorIndexOfProfile));
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _result = new Kismet(_tmpOffset,_tmpProfile,_tmpCount);
            // The Kismet constructor takes only offset, profile and count, so the index is set on
            // the object after it is built.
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
        // The acquired query stays bound for the life of this LiveData and is released only when
        // the object is finalised.
        _statement.release();
      }
    }.getLiveData();
  }
}
