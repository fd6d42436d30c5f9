/*
 * Saves and loads Profile rows in the SQLite table `profile` through Room. Writes go through one
 * insertion adapter that maps 43 Profile properties onto the positional parameters of an INSERT OR
 * REPLACE statement, each call wrapped in its own transaction, and a shared DELETE statement
 * empties the table. The two read methods run SELECT * queries, resolve every column index by name
 * once, then copy each column back into a new Profile. Nullable Booleans travel as NULL, 0 or 1,
 * and list-like values are turned to and from text by MatchesRoomConverter. The column order in
 * the insert SQL, the bind indices and the column names used when reading must all agree with the
 * table, or values land in the wrong columns or the lookups throw.
 */
package net.cyritia.de.app.mvp.matches;

import android.database.Cursor;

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

import net.cyritia.de.app.mvp.profile.model.Profile;

/**
 * Implements ProfileDao on top of one RoomDatabase. Each DAO method first checks that it is not
 * running inside a suspending transaction. Every cursor, pooled query and shared statement that a
 * method acquires is given back in a finally block, so an exception partway through a row does not
 * leak it.
 */
@SuppressWarnings("unchecked")
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Database that every statement and cursor runs against; it also supplies the transactions that
   * the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one Profile to it on each insert; both insert
   * overloads share it.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * Reusable statement that clears the table; a caller must acquire it before use and release it
   * afterwards, as dropTable does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * Only sets up the two statement holders around the given database; createQuery supplies each
   * one's SQL text when the statement is acquired, so nothing is sent to SQLite here.
   */
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Names 43 columns and has 43 placeholders; the nth placeholder receives whatever bind
        // puts at index n, so adding, removing or reordering a column means changing this list and
        // every bind index together. OR REPLACE means a row that collides with a stored row on a
        // key or unique constraint deletes that row and inserts this one, so inserting an existing
        // profile again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `profile` (`next_relation_id`,`prev_relation_id`,`profilePhotoId`,`photos`,`free_texts`,`free_texts_groups`,`was_photo_liked`,`is_completed`,`tags`,`photo_poke_sent`,`photo_poke_available`,`is_profile_interactions_enabled`,`fill_rate`,`status`,`user_id`,`last_login`,`added_to_list`,`age`,`body_height`,`city`,`education`,`ethnie`,`favorite`,`admirer`,`has_profile_photo`,`new_user`,`new_visitor`,`nickname`,`occupation`,`photo_count`,`religion`,`wish_for_children`,`smile_received`,`smile_sent`,`smoking_habits`,`verified`,`visited`,`zip`,`occupation_state`,`userType`,`total`,`position`,`is_hasConversation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 43 parameters from one Profile, using SQLite's 1-based indices in exactly the
      // column order of createQuery. Nullable values become SQL NULL, Booleans become 1 or 0
      // because SQLite has no boolean type, and list or group values are flattened to text by
      // MatchesRoomConverter. Example: wasPhotoLiked true binds 1 at index 7, false binds 0 and
      // null binds NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // The two relation ids have no null branch, unlike profilePhotoId below; whatever number
        // the getter returns is written as a 64-bit integer.
        stmt.bindLong(1, value.getNextRelationId());
        stmt.bindLong(2, value.getPreviousRelationId());
        // A missing profile photo id is stored as NULL rather than 0, which lets both read methods
        // restore null instead of a fake id.
        if (value.getProfilePhotoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProfilePhotoId());
        }
        // Photos share one text column; a null result from the converter stores NULL, any other
        // string is stored as it is, and stringToPhotoList turns it back on read.
        final String _tmp = MatchesRoomConverter.photoListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Free texts follow the same pattern as photos: converter text or NULL at index 5, decoded
        // again by stringToFreeTexts.
        final String _tmp_1 = MatchesRoomConverter.freeTextsToString(value.getFreeTexts());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Free-text groups go to index 6 the same way, read back through stringToFreeTextsGroups.
        final String _tmp_2 = MatchesRoomConverter.freeTextsGroupsToString(value.getFreeTextsGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // A nullable Boolean is mapped in two steps: first to an Integer that keeps null apart
        // from false, then bound as NULL or as 1 or 0. The read methods undo this, so null, false
        // and true all survive a round trip.
        final Integer _tmp_3;
        if (value.getWasPhotoLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getWasPhotoLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Integer _tmp_4;
        // Same three-way mapping for the completed flag at index 8.
        if (value.isCompleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // Tags are stored as converter text at index 9 and decoded by stringToTags when read.
        final String _tmp_5 = MatchesRoomConverter.tagsToString(value.getTags());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // photoPokeSent has no null branch, so this column receives 0 or 1; on read any non-zero
        // value becomes true.
        final int _tmp_6 = value.getPhotoPokeSent() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final Integer _tmp_7;
        // photoPokeAvailable and the interactions flag below use the nullable three-way mapping,
        // at indices 11 and 12.
        if (value.getPhotoPokeAvailable() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPhotoPokeAvailable() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isProfileInteractionsEnabled() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isProfileInteractionsEnabled() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_8);
        }
        // Fill rate is bound directly with no null branch, like the relation ids.
        stmt.bindLong(13, value.getFillRate());
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // user_id may be NULL. getUsersById matches on this column, and a NULL user_id never
        // satisfies `user_id == ?` because comparing with NULL gives NULL, so such a profile
        // cannot be found by id.
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUserId());
        }
        // Last login is stored as a plain 64-bit integer, or NULL when absent.
        if (value.getLastLogin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLastLogin());
        }
        if (value.getAddedToList() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddedToList());
        }
        // Age is bound as text, so the column holds whatever string the profile carries rather
        // than a number.
        if (value.getAge() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAge());
        }
        // Body height is the only nullable number in this block; the strings around it each bind
        // NULL when absent.
        if (value.getBodyHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBodyHeight());
        }
        if (value.getCity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCity());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEducation());
        }
        if (value.getEthnie() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEthnie());
        }
        // favorite, admirer and hasProfilePhoto are non-nullable flags written as 0 or 1 at
        // indices 23 to 25.
        final int _tmp_9 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        final int _tmp_10 = value.getAdmirer() ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11 = value.getHasProfilePhoto() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        // newUser and newVisitor keep the nullable three-way mapping at indices 26 and 27.
        final Integer _tmp_12;
        if (value.getNewUser() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getNewUser() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getNewVisitor() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getNewVisitor() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_13);
        }
        if (value.getNickname() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNickname());
        }
        if (value.getOccupation() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOccupation());
        }
        // Photo count binds NULL when unknown, so an unknown count stays distinct from a count of
        // zero.
        if (value.getPhotoCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPhotoCount());
        }
        if (value.getReligion() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReligion());
        }
        if (value.getWishForChildren() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWishForChildren());
        }
        // smileReceived is a non-nullable flag at index 33, while smileSent right after it is
        // nullable.
        final int _tmp_14 = value.getSmileReceived() ? 1 : 0;
        stmt.bindLong(33, _tmp_14);
        final Integer _tmp_15;
        if (value.getSmileSent() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getSmileSent() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_15);
        }
        if (value.getSmokingHabits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmokingHabits());
        }
        // verified and visited use the nullable three-way mapping at indices 36 and 37.
        final Integer _tmp_16;
        if (value.getVerified() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getVerified() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getVisited() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getVisited() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_17);
        }
        if (value.getZip() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getZip());
        }
        if (value.getOccupationState() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOccupationState());
        }
        // userType, total and position are bound with no null branch. userType is the value
        // getProfilesByType filters on and position is its sort key, so these two decide which
        // page a profile shows up on.
        stmt.bindLong(40, value.getUserType());
        stmt.bindLong(41, value.getTotal());
        stmt.bindLong(42, value.getPosition());
        // Index 43 is the last placeholder and matches the final column, is_hasConversation.
        final Integer _tmp_18;
        if (value.getHasConversation() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getHasConversation() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_18);
        }
      }
    };
    // Empties the table: DELETE without a WHERE clause removes every row while the table and its
    // columns stay in place, so later inserts need no schema work.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  /**
   * Writes one profile inside its own transaction. If binding or executing throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Profile profile) {
    // Room throws here when this blocking call is made from inside a suspending transaction; the
    // check comes before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; the write is committed only when
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole array in one transaction, so either every element is written or, if any
   * element throws, none is. Because of OR REPLACE, two elements that collide on a key leave only
   * the later one stored. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final Profile[] profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is acquired before the transaction and released only in the finally
    // block after it ends, so it is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; on an already empty table this simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  /**
   * Returns one page of at most 20 profiles whose userType equals type, sorted by position
   * ascending. The offset counts rows, not pages: offset 0 returns the rows ranked 1 to 20, offset
   * 20 returns rows 21 to 40, and an offset past the last matching row returns an empty list. Rows
   * that share a position have no defined order between them, so they may move from one page to
   * another between calls.
   */
  @Override
  public List<Profile> getProfilesByType(final int type, final int offset) {
    final String _sql = "SELECT * from profile WHERE userType = ? ORDER BY position ASC LIMIT 20 OFFSET ?";
    // Takes a pooled query object sized for two arguments; it must be released once the cursor is
    // finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indices follow the order of the ? marks in the SQL: 1 is the type and 2 is the
    // offset.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A name that is missing from
      // the result throws IllegalArgumentException, so a renamed column fails here instead of
      // silently reading the wrong data.
      final int _cursorIndexOfNextRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_relation_id");
      final int _cursorIndexOfPreviousRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_relation_id");
      final int _cursorIndexOfProfilePhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhotoId");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfFreeTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts");
      final int _cursorIndexOfFreeTextsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts_groups");
      final int _cursorIndexOfWasPhotoLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "was_photo_liked");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPhotoPokeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_sent");
      final int _cursorIndexOfPhotoPokeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_available");
      final int _cursorIndexOfIsProfileInteractionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_interactions_enabled");
      final int _cursorIndexOfFillRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_rate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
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
      final int _cursorIndexOfHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hasConversation");
      // Pre-sized to the cursor's row count, which LIMIT keeps at 20 or fewer.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // Builds a fresh Profile for each row and fills it through setters in the same column order
      // that bind uses.
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        _item.setNextRelationId(_cursor.getInt(_cursorIndexOfNextRelationId));
        _item.setPreviousRelationId(_cursor.getInt(_cursorIndexOfPreviousRelationId));
        final Long _tmpProfilePhotoId;
        if (_cursor.isNull(_cursorIndexOfProfilePhotoId)) {
          _tmpProfilePhotoId = null;
        } else {
          _tmpProfilePhotoId = _cursor.getLong(_cursorIndexOfProfilePhotoId);
        }
        _item.setProfilePhotoId(_tmpProfilePhotoId);
        final String _tmp;
        // A NULL photos column is passed to the converter as null, and the profile receives
        // whatever stringToPhotoList returns for that.
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(MatchesRoomConverter.stringToPhotoList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFreeTexts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFreeTexts);
        }
        _item.setFreeTexts(MatchesRoomConverter.stringToFreeTexts(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFreeTextsGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFreeTextsGroups);
        }
        _item.setFreeTextsGroups(MatchesRoomConverter.stringToFreeTextsGroups(_tmp_2));
        final Integer _tmp_3;
        // The two-step decode mirrors bind: NULL stays null, 0 becomes false, and any other
        // integer becomes true, so a stored 2 also reads as true.
        if (_cursor.isNull(_cursorIndexOfWasPhotoLiked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWasPhotoLiked);
        }
        final Boolean _tmp_4;
        if (_tmp_3 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_3 != 0;
        }
        _item.setWasPhotoLiked(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        final Boolean _tmp_6;
        if (_tmp_5 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_5 != 0;
        }
        _item.setCompleted(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(MatchesRoomConverter.stringToTags(_tmp_7));
        final boolean _tmpPhotoPokeSent;
        // A non-nullable flag is read straight from getInt, so it never becomes null; a non-zero
        // value means true.
        _tmpPhotoPokeSent = _cursor.getInt(_cursorIndexOfPhotoPokeSent) != 0;
        _item.setPhotoPokeSent(_tmpPhotoPokeSent);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPhotoPokeAvailable)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfPhotoPokeAvailable);
        }
        final Boolean _tmp_9;
        if (_tmp_8 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_8 != 0;
        }
        _item.setPhotoPokeAvailable(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsProfileInteractionsEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsProfileInteractionsEnabled);
        }
        final Boolean _tmp_11;
        if (_tmp_10 == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _tmp_10 != 0;
        }
        _item.setProfileInteractionsEnabled(_tmp_11);
        _item.setFillRate(_cursor.getInt(_cursorIndexOfFillRate));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Long _tmpUserId;
        // A NULL user_id gives a Profile with a null user id, the same value that bind stored.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _item.setLastLogin(_tmpLastLogin);
        final String _tmpAddedToList;
        if (_cursor.isNull(_cursorIndexOfAddedToList)) {
          _tmpAddedToList = null;
        } else {
          _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
        }
        _item.setAddedToList(_tmpAddedToList);
        final String _tmpAge;
        // Age is read back as text, matching the bindString used on write.
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpBodyHeight;
        if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
          _tmpBodyHeight = null;
        } else {
          _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
        }
        _item.setBodyHeight(_tmpBodyHeight);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        _item.setEducation(_tmpEducation);
        final String _tmpEthnie;
        if (_cursor.isNull(_cursorIndexOfEthnie)) {
          _tmpEthnie = null;
        } else {
          _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
        }
        _item.setEthnie(_tmpEthnie);
        final boolean _tmpFavorite;
        // favorite, admirer and hasProfilePhoto are decoded without a null branch, matching how
        // they were written.
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpAdmirer;
        _tmpAdmirer = _cursor.getInt(_cursorIndexOfAdmirer) != 0;
        _item.setAdmirer(_tmpAdmirer);
        final boolean _tmpHasProfilePhoto;
        _tmpHasProfilePhoto = _cursor.getInt(_cursorIndexOfHasProfilePhoto) != 0;
        _item.setHasProfilePhoto(_tmpHasProfilePhoto);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfNewUser)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfNewUser);
        }
        final Boolean _tmpNewUser;
        if (_tmp_12 == null) {
          _tmpNewUser = null;
        } else {
          _tmpNewUser = _tmp_12 != 0;
        }
        _item.setNewUser(_tmpNewUser);
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfNewVisitor);
        }
        final Boolean _tmpNewVisitor;
        if (_tmp_13 == null) {
          _tmpNewVisitor = null;
        } else {
          _tmpNewVisitor = _tmp_13 != 0;
        }
        _item.setNewVisitor(_tmpNewVisitor);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        _item.setOccupation(_tmpOccupation);
        final Integer _tmpPhotoCount;
        if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
          _tmpPhotoCount = null;
        } else {
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        }
        _item.setPhotoCount(_tmpPhotoCount);
        final String _tmpReligion;
        if (_cursor.isNull(_cursorIndexOfReligion)) {
          _tmpReligion = null;
        } else {
          _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        }
        _item.setReligion(_tmpReligion);
        final String _tmpWishForChildren;
        if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
          _tmpWishForChildren = null;
        } else {
          _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
        }
        _item.setWishForChildren(_tmpWishForChildren);
        final boolean _tmpSmileReceived;
        _tmpSmileReceived = _cursor.getInt(_cursorIndexOfSmileReceived) != 0;
        _item.setSmileReceived(_tmpSmileReceived);
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSmileSent)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfSmileSent);
        }
        final Boolean _tmpSmileSent;
        if (_tmp_14 == null) {
          _tmpSmileSent = null;
        } else {
          _tmpSmileSent = _tmp_14 != 0;
        }
        _item.setSmileSent(_tmpSmileSent);
        final String _tmpSmokingHabits;
        if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
          _tmpSmokingHabits = null;
        } else {
          _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
        }
        _item.setSmokingHabits(_tmpSmokingHabits);
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfVerified);
        }
        final Boolean _tmpVerified;
        if (_tmp_15 == null) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _tmp_15 != 0;
        }
        _item.setVerified(_tmpVerified);
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfVisited)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfVisited);
        }
        final Boolean _tmpVisited;
        if (_tmp_16 == null) {
          _tmpVisited = null;
        } else {
          _tmpVisited = _tmp_16 != 0;
        }
        _item.setVisited(_tmpVisited);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        final String _tmpOccupationState;
        if (_cursor.isNull(_cursorIndexOfOccupationState)) {
          _tmpOccupationState = null;
        } else {
          _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
        }
        _item.setOccupationState(_tmpOccupationState);
        // userType, total and position come back as plain ints with no null branch, matching how
        // bind writes them.
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfHasConversation)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasConversation);
        }
        final Boolean _tmpHasConversation;
        if (_tmp_17 == null) {
          _tmpHasConversation = null;
        } else {
          _tmpHasConversation = _tmp_17 != 0;
        }
        _item.setHasConversation(_tmpHasConversation);
        // Rows are added in cursor order, which is ascending position as the query requested.
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one profile by user_id and returns null when no row matches. LIMIT 1 stops at the
   * first match; because there is no ORDER BY, which row comes back when several share a user_id
   * is left to SQLite. The id is bound as a 64-bit integer, matching the Long that bind stores.
   */
  @Override
  public Profile getUsersById(final long id) {
    // `==` is SQLite's alias for `=`; a stored NULL user_id never compares equal to the argument.
    final String _sql = "SELECT * from profile WHERE user_id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same name lookups as in getProfilesByType, so a schema change has to update
      // both lists and both mapping blocks.
      final int _cursorIndexOfNextRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_relation_id");
      final int _cursorIndexOfPreviousRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_relation_id");
      final int _cursorIndexOfProfilePhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhotoId");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfFreeTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts");
      final int _cursorIndexOfFreeTextsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts_groups");
      final int _cursorIndexOfWasPhotoLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "was_photo_liked");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPhotoPokeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_sent");
      final int _cursorIndexOfPhotoPokeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_available");
      final int _cursorIndexOfIsProfileInteractionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_interactions_enabled");
      final int _cursorIndexOfFillRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_rate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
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
      final int _cursorIndexOfHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hasConversation");
      final Profile _result;
      // moveToFirst returns false for an empty cursor, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Profile();
        // Field-by-field decoding here is identical to the loop in getProfilesByType, including
        // the nullable Boolean handling and the converter calls.
        _result.setNextRelationId(_cursor.getInt(_cursorIndexOfNextRelationId));
        _result.setPreviousRelationId(_cursor.getInt(_cursorIndexOfPreviousRelationId));
        final Long _tmpProfilePhotoId;
        if (_cursor.isNull(_cursorIndexOfProfilePhotoId)) {
          _tmpProfilePhotoId = null;
        } else {
          _tmpProfilePhotoId = _cursor.getLong(_cursorIndexOfProfilePhotoId);
        }
        _result.setProfilePhotoId(_tmpProfilePhotoId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        _result.setPhotos(MatchesRoomConverter.stringToPhotoList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFreeTexts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFreeTexts);
        }
        _result.setFreeTexts(MatchesRoomConverter.stringToFreeTexts(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFreeTextsGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFreeTextsGroups);
        }
        _result.setFreeTextsGroups(MatchesRoomConverter.stringToFreeTextsGroups(_tmp_2));
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWasPhotoLiked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWasPhotoLiked);
        }
        final Boolean _tmpWasPhotoLiked;
        if (_tmp_3 == null) {
          _tmpWasPhotoLiked = null;
        } else {
          _tmpWasPhotoLiked = _tmp_3 != 0;
        }
        _result.setWasPhotoLiked(_tmpWasPhotoLiked);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        final Boolean _tmpIsCompleted;
        if (_tmp_4 == null) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _tmp_4 != 0;
        }
        _result.setCompleted(_tmpIsCompleted);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(MatchesRoomConverter.stringToTags(_tmp_5));
        final boolean _tmpPhotoPokeSent;
        _tmpPhotoPokeSent = _cursor.getInt(_cursorIndexOfPhotoPokeSent) != 0;
        _result.setPhotoPokeSent(_tmpPhotoPokeSent);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPhotoPokeAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfPhotoPokeAvailable);
        }
        final Boolean _tmpPhotoPokeAvailable;
        if (_tmp_6 == null) {
          _tmpPhotoPokeAvailable = null;
        } else {
          _tmpPhotoPokeAvailable = _tmp_6 != 0;
        }
        _result.setPhotoPokeAvailable(_tmpPhotoPokeAvailable);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsProfileInteractionsEnabled)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsProfileInteractionsEnabled);
        }
        final Boolean _tmpIsProfileInteractionsEnabled;
        if (_tmp_7 == null) {
          _tmpIsProfileInteractionsEnabled = null;
        } else {
          _tmpIsProfileInteractionsEnabled = _tmp_7 != 0;
        }
        _result.setProfileInteractionsEnabled(_tmpIsProfileInteractionsEnabled);
        // Fill rate is read as a plain int with no null branch.
        _result.setFillRate(_cursor.getInt(_cursorIndexOfFillRate));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Long _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _result.setLastLogin(_tmpLastLogin);
        final String _tmpAddedToList;
        if (_cursor.isNull(_cursorIndexOfAddedToList)) {
          _tmpAddedToList = null;
        } else {
          _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
        }
        _result.setAddedToList(_tmpAddedToList);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final Integer _tmpBodyHeight;
        if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
          _tmpBodyHeight = null;
        } else {
          _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
        }
        _result.setBodyHeight(_tmpBodyHeight);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        _result.setEducation(_tmpEducation);
        final String _tmpEthnie;
        if (_cursor.isNull(_cursorIndexOfEthnie)) {
          _tmpEthnie = null;
        } else {
          _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
        }
        _result.setEthnie(_tmpEthnie);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _result.setFavorite(_tmpFavorite);
        final boolean _tmpAdmirer;
        _tmpAdmirer = _cursor.getInt(_cursorIndexOfAdmirer) != 0;
        _result.setAdmirer(_tmpAdmirer);
        final boolean _tmpHasProfilePhoto;
        _tmpHasProfilePhoto = _cursor.getInt(_cursorIndexOfHasProfilePhoto) != 0;
        _result.setHasProfilePhoto(_tmpHasProfilePhoto);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfNewUser)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfNewUser);
        }
        final Boolean _tmpNewUser;
        if (_tmp_8 == null) {
          _tmpNewUser = null;
        } else {
          _tmpNewUser = _tmp_8 != 0;
        }
        _result.setNewUser(_tmpNewUser);
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfNewVisitor);
        }
        final Boolean _tmpNewVisitor;
        if (_tmp_9 == null) {
          _tmpNewVisitor = null;
        } else {
          _tmpNewVisitor = _tmp_9 != 0;
        }
        _result.setNewVisitor(_tmpNewVisitor);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        _result.setOccupation(_tmpOccupation);
        final Integer _tmpPhotoCount;
        if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
          _tmpPhotoCount = null;
        } else {
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        }
        _result.setPhotoCount(_tmpPhotoCount);
        final String _tmpReligion;
        if (_cursor.isNull(_cursorIndexOfReligion)) {
          _tmpReligion = null;
        } else {
          _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        }
        _result.setReligion(_tmpReligion);
        final String _tmpWishForChildren;
        if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
          _tmpWishForChildren = null;
        } else {
          _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
        }
        _result.setWishForChildren(_tmpWishForChildren);
        final boolean _tmpSmileReceived;
        _tmpSmileReceived = _cursor.getInt(_cursorIndexOfSmileReceived) != 0;
        _result.setSmileReceived(_tmpSmileReceived);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSmileSent)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSmileSent);
        }
        final Boolean _tmpSmileSent;
        if (_tmp_10 == null) {
          _tmpSmileSent = null;
        } else {
          _tmpSmileSent = _tmp_10 != 0;
        }
        _result.setSmileSent(_tmpSmileSent);
        final String _tmpSmokingHabits;
        if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
          _tmpSmokingHabits = null;
        } else {
          _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
        }
        _result.setSmokingHabits(_tmpSmokingHabits);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfVerified);
        }
        final Boolean _tmpVerified;
        if (_tmp_11 == null) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _tmp_11 != 0;
        }
        _result.setVerified(_tmpVerified);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfVisited)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfVisited);
        }
        final Boolean _tmpVisited;
        if (_tmp_12 == null) {
          _tmpVisited = null;
        } else {
          _tmpVisited = _tmp_12 != 0;
        }
        _result.setVisited(_tmpVisited);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
        final String _tmpOccupationState;
        if (_cursor.isNull(_cursorIndexOfOccupationState)) {
          _tmpOccupationState = null;
        } else {
          _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
        }
        _result.setOccupationState(_tmpOccupationState);
        // userType, total and position are read as plain ints, as in the paged query.
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfHasConversation)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfHasConversation);
        }
        final Boolean _tmpHasConversation;
        if (_tmp_13 == null) {
          _tmpHasConversation = null;
        } else {
          _tmpHasConversation = _tmp_13 != 0;
        }
        _result.setHasConversation(_tmpHasConversation);
      } else {
        // When no row matches, the caller gets null rather than an empty Profile.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query whether a row was found, none was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that the database has to supply no converter instances for this DAO;
   * MatchesRoomConverter is only called through its class, never through an instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
