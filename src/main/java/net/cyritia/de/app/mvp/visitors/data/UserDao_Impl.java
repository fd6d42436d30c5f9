/*
 * Stores and reads User rows in the SQLite table `users` through Room, with every method working
 * on the one RoomDatabase passed to the constructor. The constructor prepares two reusable
 * statements: an insert-or-replace that binds 29 User properties by position, and a delete of
 * every row. The insert methods and dropTable run those statements inside a database transaction.
 * getUsersByType reads one page of up to 20 rows on the calling thread and turns each cursor row
 * into a User. getUsersById returns LiveData that reruns its single-row lookup whenever the
 * `users` table changes. Three orders must stay in step: the column list in the insert SQL, the
 * indices used in bind, and the argument order of the User constructor in both readers.
 */
package net.cyritia.de.app.mvp.visitors.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import net.cyritia.de.app.mvp.profile.model.User;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database every method runs on. It supplies the transactions, the cursors and the invalidation
  // tracker that drives the LiveData from getUsersById.
  private final RoomDatabase __db;
  // Insertion helper shared by both insert overloads. Its SQL and bind method together define how
  // a User is written to one row.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
  // Delete statement acquired and released on each dropTable call, so repeated calls reuse one
  // prepared statement instead of compiling new SQL every time.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  // The database must be fully built before it is passed here, because both statement helpers are
  // tied to it for the lifetime of this object.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique constraint
        // deletes the old row and is stored in its place, so the insert does not fail. The 29
        // placeholders are filled by bind in exactly the order the columns are listed here.
        return "INSERT OR REPLACE INTO `users` (`user_id`,`last_login`,`added_to_list`,`age`,`body_height`,`city`,`education`,`ethnie`,`favorite`,`admirer`,`has_profile_photo`,`new_user`,`new_visitor`,`nickname`,`occupation`,`photo_count`,`religion`,`wish_for_children`,`smile_received`,`smile_sent`,`smoking_habits`,`verified`,`visited`,`zip`,`occupation_state`,`userType`,`total`,`position`,`is_hasConversation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one User into the insert statement, using placeholder indices 1 to 29 in the column
      // order above. Nullable values become SQL NULL, and booleans become 1 for true or 0 for
      // false. For example, a user whose favorite flag is true and whose city is null gets 1 at
      // index 9 and NULL at index 6.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // user_id and last_login are bound as 64-bit integers. A null id is written as NULL rather
        // than skipped, so every placeholder is always bound.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        if (value.getLastLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastLogin());
        }

        if (value.getAddedToList() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddedToList());
        }

        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAge());
        }

        if (value.getBodyHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBodyHeight());
        }

        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }

        if (value.getEducation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEducation());
        }

        if (value.getEthnie() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEthnie());
        }

        // favorite, admirer, has_profile_photo and smile_received have no null branch here, so
        // their columns always receive 0 or 1.
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp);

        final int _tmp_1;
        _tmp_1 = value.getAdmirer() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);

        final int _tmp_2;
        _tmp_2 = value.getHasProfilePhoto() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);

        // new_user and the other nullable flags keep three states: null is stored as NULL, true as
        // 1 and false as 0. The readers below turn NULL back into null, so a missing value is
        // never mistaken for false.
        final Integer _tmp_3;
        if (value.getNewUser() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNewUser() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }

        final Integer _tmp_4;
        if (value.getNewVisitor() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNewVisitor() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }

        if (value.getNickname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickname());
        }

        if (value.getOccupation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOccupation());
        }

        // photo_count, like body_height, is stored as an integer and may be NULL. The readers turn
        // it back into an Integer with getInt.
        if (value.getPhotoCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPhotoCount());
        }

        if (value.getReligion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReligion());
        }

        if (value.getWishForChildren() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWishForChildren());
        }

        final int _tmp_5;
        _tmp_5 = value.getSmileReceived() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);

        final Integer _tmp_6;
        if (value.getSmileSent() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getSmileSent() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }

        if (value.getSmokingHabits() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmokingHabits());
        }

        final Integer _tmp_7;
        if (value.getVerified() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getVerified() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_7);
        }

        final Integer _tmp_8;
        if (value.getVisited() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getVisited() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }

        if (value.getZip() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getZip());
        }

        if (value.getOccupationState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOccupationState());
        }
        // userType, total and position are bound with no null check. getUsersByType filters on
        // userType and sorts on position, so every stored row carries a value for both.
        stmt.bindLong(26, value.getUserType());
        stmt.bindLong(27, value.getTotal());
        stmt.bindLong(28, value.getPosition());

        final Integer _tmp_9;
        if (value.getHasConversation() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getHasConversation() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_9);
        }
      }
    };
    // Removes every row from `users`. The table itself and its schema stay in place, so later
    // inserts work without any setup.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User users) {
    // Room rejects this blocking call when it is made from inside a suspending transaction. The
    // check runs before any work starts.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
    // change back and leaves no half-written row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All users in the array are written in one transaction. If any row fails, the whole batch is
  // rolled back, and an empty array commits without changing anything.
  @Override
  public void insert(final User[] users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and is handed back in the
    // finally block after endTransaction. This holds even when the delete throws, so the next
    // caller can reuse it.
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

  // Returns one page of users of the given type, sorted by position from smallest to largest, with
  // offset counted in rows. For example, offset 40 returns at most 20 users, taken from the 41st
  // to the 60th row in that order. The method blocks on the calling thread and does not watch for
  // later changes.
  @Override
  public List<User> getUsersByType(final int type, final int offset) {
    final String _sql = "SELECT * from users WHERE userType = ? ORDER BY position ASC LIMIT 20 OFFSET ?";
    // The query object is taken from Room's pool with room for two arguments, and it is released
    // in the finally block below. Index 1 holds the type and index 2 holds the offset, matching
    // the two ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, instead of on every row.
      // getColumnIndexOrThrow throws if the table lacks a column, for example when the schema and
      // this mapping no longer agree.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_list");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBodyHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "body_height");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfEthnie = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnie");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAdmirer = CursorUtil.getColumnIndexOrThrow(_cursor, "admirer");
      final int _cursorIndexOfHasProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "has_profile_photo");
      final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
      final int _cursorIndexOfNewVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_visitor");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfWishForChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_for_children");
      final int _cursorIndexOfSmileReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_received");
      final int _cursorIndexOfSmileSent = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_sent");
      final int _cursorIndexOfSmokingHabits = CursorUtil.getColumnIndexOrThrow(_cursor, "smoking_habits");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfOccupationState = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_state");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hasConversation");
      // The list is sized to the cursor's row count, which LIMIT 20 caps at 20. When no rows
      // match, the list is empty, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final Long _tmpUserId;
        // Each nullable column is checked with isNull first, because reading a NULL through
        // getLong or getInt would produce a number instead of null.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        final String _tmpAddedToList;
        if (_cursor.isNull(_cursorIndexOfAddedToList)) {
          _tmpAddedToList = null;
        } else {
          _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
        }
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        final Integer _tmpBodyHeight;
        if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
          _tmpBodyHeight = null;
        } else {
          _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        final String _tmpEthnie;
        if (_cursor.isNull(_cursorIndexOfEthnie)) {
          _tmpEthnie = null;
        } else {
          _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
        }
        // favorite, admirer, has_profile_photo and smile_received are read as plain ints. Any
        // nonzero value counts as true, so a stored 2 is read back as true, the same as 1.
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpAdmirer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdmirer);
        _tmpAdmirer = _tmp_1 != 0;
        final boolean _tmpHasProfilePhoto;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasProfilePhoto);
        _tmpHasProfilePhoto = _tmp_2 != 0;
        // Nullable flags are decoded in two steps: NULL becomes null, and any other integer
        // becomes true when it is nonzero. This mirrors how bind encodes them.
        final Boolean _tmpNewUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNewUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNewUser);
        }
        if (_tmp_3 == null) {
          _tmpNewUser = null;
        } else {
          _tmpNewUser = _tmp_3 != 0;
        }
        final Boolean _tmpNewVisitor;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNewVisitor);
        }
        if (_tmp_4 == null) {
          _tmpNewVisitor = null;
        } else {
          _tmpNewVisitor = _tmp_4 != 0;
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        final Integer _tmpPhotoCount;
        if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
          _tmpPhotoCount = null;
        } else {
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        }
        final String _tmpReligion;
        if (_cursor.isNull(_cursorIndexOfReligion)) {
          _tmpReligion = null;
        } else {
          _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        }
        final String _tmpWishForChildren;
        if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
          _tmpWishForChildren = null;
        } else {
          _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
        }
        final boolean _tmpSmileReceived;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSmileReceived);
        _tmpSmileReceived = _tmp_5 != 0;
        final Boolean _tmpSmileSent;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSmileSent)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSmileSent);
        }
        if (_tmp_6 == null) {
          _tmpSmileSent = null;
        } else {
          _tmpSmileSent = _tmp_6 != 0;
        }
        final String _tmpSmokingHabits;
        if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
          _tmpSmokingHabits = null;
        } else {
          _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
        }
        final Boolean _tmpVerified;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfVerified);
        }
        if (_tmp_7 == null) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _tmp_7 != 0;
        }
        final Boolean _tmpVisited;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVisited)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfVisited);
        }
        if (_tmp_8 == null) {
          _tmpVisited = null;
        } else {
          _tmpVisited = _tmp_8 != 0;
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final String _tmpOccupationState;
        if (_cursor.isNull(_cursorIndexOfOccupationState)) {
          _tmpOccupationState = null;
        } else {
          _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
        }
        // userType, total and position are read with getInt and no null check, matching the way
        // bind always writes them.
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final Boolean _tmpIsHasConversation;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsHasConversation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsHasConversation);
        }
        if (_tmp_9 == null) {
          _tmpIsHasConversation = null;
        } else {
          _tmpIsHasConversation = _tmp_9 != 0;
        }
        // Arguments must follow the User constructor's parameter order. Many neighbours share a
        // type, such as the strings for city, education and ethnie, so a swap here would still
        // compile but would store values in the wrong fields.
        _item = new User(_tmpUserId,_tmpLastLogin,_tmpAddedToList,_tmpAge,_tmpBodyHeight,_tmpCity,_tmpEducation,_tmpEthnie,_tmpFavorite,_tmpAdmirer,_tmpHasProfilePhoto,_tmpNewUser,_tmpNewVisitor,_tmpNickname,_tmpOccupation,_tmpPhotoCount,_tmpReligion,_tmpWishForChildren,_tmpSmileReceived,_tmpSmileSent,_tmpSmokingHabits,_tmpVerified,_tmpVisited,_tmpZip,_tmpOccupationState,_tmpUserType,_tmpTotal,_tmpPosition,_tmpIsHasConversation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to the pool even when mapping throws.
      // Because nothing is left open, the method can be called any number of times.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the query once and returns LiveData without running anything yet. Room runs the
  // Callable away from the calling thread while the LiveData is active, and again after each
  // invalidation.
  @Override
  public LiveData<User> getUsersById(final long id) {
    // Looks up at most one row by user_id. LIMIT 1 together with moveToFirst means only the first
    // matching row is used.
    final String _sql = "SELECT * from users WHERE user_id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the `users` table means that any write through insert or dropTable makes the
    // LiveData run the query again and send the new result. The false argument means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The same bound statement is reused on every rerun, so it is not released in this
        // method's finally block. Only the cursor is closed there.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_list");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBodyHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "body_height");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEthnie = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnie");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAdmirer = CursorUtil.getColumnIndexOrThrow(_cursor, "admirer");
          final int _cursorIndexOfHasProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "has_profile_photo");
          final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
          final int _cursorIndexOfNewVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_visitor");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfWishForChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_for_children");
          final int _cursorIndexOfSmileReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_received");
          final int _cursorIndexOfSmileSent = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_sent");
          final int _cursorIndexOfSmokingHabits = CursorUtil.getColumnIndexOrThrow(_cursor, "smoking_habits");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfOccupationState = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_state");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hasConversation");
          final User _result;
          // If no row has this id, for instance after dropTable has emptied the table, the
          // LiveData sends null instead of a User.
          if(_cursor.moveToFirst()) {
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpLastLogin;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmpLastLogin = null;
            } else {
              _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
            }
            final String _tmpAddedToList;
            if (_cursor.isNull(_cursorIndexOfAddedToList)) {
              _tmpAddedToList = null;
            } else {
              _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final Integer _tmpBodyHeight;
            if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
              _tmpBodyHeight = null;
            } else {
              _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpEducation;
            if (_cursor.isNull(_cursorIndexOfEducation)) {
              _tmpEducation = null;
            } else {
              _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            }
            final String _tmpEthnie;
            if (_cursor.isNull(_cursorIndexOfEthnie)) {
              _tmpEthnie = null;
            } else {
              _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAdmirer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdmirer);
            _tmpAdmirer = _tmp_1 != 0;
            final boolean _tmpHasProfilePhoto;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasProfilePhoto);
            _tmpHasProfilePhoto = _tmp_2 != 0;
            final Boolean _tmpNewUser;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNewUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNewUser);
            }
            if (_tmp_3 == null) {
              _tmpNewUser = null;
            } else {
              _tmpNewUser = _tmp_3 != 0;
            }
            final Boolean _tmpNewVisitor;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNewVisitor);
            }
            if (_tmp_4 == null) {
              _tmpNewVisitor = null;
            } else {
              _tmpNewVisitor = _tmp_4 != 0;
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final Integer _tmpPhotoCount;
            if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
              _tmpPhotoCount = null;
            } else {
              _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            }
            final String _tmpReligion;
            if (_cursor.isNull(_cursorIndexOfReligion)) {
              _tmpReligion = null;
            } else {
              _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
            }
            final String _tmpWishForChildren;
            if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
              _tmpWishForChildren = null;
            } else {
              _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
            }
            final boolean _tmpSmileReceived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSmileReceived);
            _tmpSmileReceived = _tmp_5 != 0;
            final Boolean _tmpSmileSent;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSmileSent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfSmileSent);
            }
            if (_tmp_6 == null) {
              _tmpSmileSent = null;
            } else {
              _tmpSmileSent = _tmp_6 != 0;
            }
            final String _tmpSmokingHabits;
            if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
              _tmpSmokingHabits = null;
            } else {
              _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
            }
            final Boolean _tmpVerified;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfVerified);
            }
            if (_tmp_7 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_7 != 0;
            }
            final Boolean _tmpVisited;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVisited)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVisited);
            }
            if (_tmp_8 == null) {
              _tmpVisited = null;
            } else {
              _tmpVisited = _tmp_8 != 0;
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final String _tmpOccupationState;
            if (_cursor.isNull(_cursorIndexOfOccupationState)) {
              _tmpOccupationState = null;
            } else {
              _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
            }
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpIsHasConversation;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsHasConversation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsHasConversation);
            }
            if (_tmp_9 == null) {
              _tmpIsHasConversation = null;
            } else {
              _tmpIsHasConversation = _tmp_9 != 0;
            }
            _result = new User(_tmpUserId,_tmpLastLogin,_tmpAddedToList,_tmpAge,_tmpBodyHeight,_tmpCity,_tmpEducation,_tmpEthnie,_tmpFavorite,_tmpAdmirer,_tmpHasProfilePhoto,_tmpNewUser,_tmpNewVisitor,_tmpNickname,_tmpOccupation,_tmpPhotoCount,_tmpReligion,_tmpWishForChildren,_tmpSmileReceived,_tmpSmileSent,_tmpSmokingHabits,_tmpVerified,_tmpVisited,_tmpZip,_tmpOccupationState,_tmpUserType,_tmpTotal,_tmpPosition,_tmpIsHasConversation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after each run keeps reruns from building up open cursors. The
          // statement itself stays held, because later reruns still need it.
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool only when this Callable is garbage collected. The
      // LiveData that holds the Callable keeps the statement in use for as long as the LiveData is
      // alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are needed. Each User property is stored
  // directly as an integer, a 0/1 flag or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
