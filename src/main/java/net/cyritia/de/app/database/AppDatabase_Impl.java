/*
 * Backs AppDatabase with a SQLite file of four tables: createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates them, createInvalidationTracker lists the same
 * tables for change notification, and the DAO getters hand out one lazily built DAO each. When
 * Room opens the file it runs createAllTables on a new database, dropAllTables during a
 * destructive fallback, and onValidateSchema to compare the live tables with the expected columns.
 * Table names, column lists and the identity hash are spelled out separately in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a schema
 * change has to be made in every one of them.
 */
package net.cyritia.de.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.cyritia.de.app.mvp.matches.ProfileDao;
import net.cyritia.de.app.mvp.matches.ProfileDao_Impl;
import net.cyritia.de.app.mvp.visitors.data.UserDao;
import net.cyritia.de.app.mvp.visitors.data.UserDao_Impl;
import net.cyritia.de.features.instantchat.db.ChatDao;
import net.cyritia.de.features.instantchat.db.ChatDao_Impl;
import net.cyritia.de.features.kismet.db.KismetDao;
import net.cyritia.de.features.kismet.db.KismetDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (schema version 1), in the form room-compiler 2.6.1 generates.
 * Room.databaseBuilder loads it by name. Tables: kismet_entries, chatMessage, profile, users.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unsynchronized first check in its getter sees a fully built
  // DAO published by another thread; it stays null until the first getter call.
  private volatile KismetDao _kismetDao;

  private volatile ChatDao _chatDao;

  private volatile ProfileDao _profileDao;

  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1; RoomOpenHelper compares it with the version stored in
    // the file to decide whether to create, migrate or, under fallbackToDestructiveMigration, drop
    // and recreate the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // offsetId is the single INTEGER key column, so SQLite treats it as the rowid alias and
        // assigns a value when a row is inserted with it null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kismet_entries` (`offsetId` INTEGER, `relation` TEXT, `count` INTEGER, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`offsetId`))");
        // Keyed by interactionId alone, so two messages in different conversations can't share an
        // interactionId; conversationId has no index, so lookups by conversation scan the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatMessage` (`conversationId` INTEGER, `sentTime` INTEGER NOT NULL, `interactionId` INTEGER, `status` TEXT, `type` TEXT, `messageBody` TEXT, `tags` TEXT, `freetextKey` TEXT, `freetext` TEXT, `deleted` INTEGER NOT NULL, `freetexts` TEXT, `contentId` INTEGER NOT NULL, `photoTitle` TEXT, PRIMARY KEY(`interactionId`))");
        // profile repeats all 29 users columns after its 14 own columns, and both tables key on
        // the pair (user_id, userType), so one user can hold one row per userType, e.g. (7, 1) and
        // (7, 2) coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`next_relation_id` INTEGER NOT NULL, `prev_relation_id` INTEGER NOT NULL, `profilePhotoId` INTEGER, `photos` TEXT, `free_texts` TEXT, `free_texts_groups` TEXT, `was_photo_liked` INTEGER, `is_completed` INTEGER, `tags` TEXT, `photo_poke_sent` INTEGER NOT NULL, `photo_poke_available` INTEGER, `is_profile_interactions_enabled` INTEGER, `fill_rate` INTEGER NOT NULL, `status` TEXT, `user_id` INTEGER, `last_login` INTEGER, `added_to_list` TEXT, `age` TEXT, `body_height` INTEGER, `city` TEXT, `education` TEXT, `ethnie` TEXT, `favorite` INTEGER NOT NULL, `admirer` INTEGER NOT NULL, `has_profile_photo` INTEGER NOT NULL, `new_user` INTEGER, `new_visitor` INTEGER, `nickname` TEXT, `occupation` TEXT, `photo_count` INTEGER, `religion` TEXT, `wish_for_children` TEXT, `smile_received` INTEGER NOT NULL, `smile_sent` INTEGER, `smoking_habits` TEXT, `verified` INTEGER, `visited` INTEGER, `zip` TEXT, `occupation_state` TEXT, `userType` INTEGER NOT NULL, `total` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_hasConversation` INTEGER, PRIMARY KEY(`user_id`, `userType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER, `last_login` INTEGER, `added_to_list` TEXT, `age` TEXT, `body_height` INTEGER, `city` TEXT, `education` TEXT, `ethnie` TEXT, `favorite` INTEGER NOT NULL, `admirer` INTEGER NOT NULL, `has_profile_photo` INTEGER NOT NULL, `new_user` INTEGER, `new_visitor` INTEGER, `nickname` TEXT, `occupation` TEXT, `photo_count` INTEGER, `religion` TEXT, `wish_for_children` TEXT, `smile_received` INTEGER NOT NULL, `smile_sent` INTEGER, `smoking_habits` TEXT, `verified` INTEGER, `visited` INTEGER, `zip` TEXT, `occupation_state` TEXT, `userType` INTEGER NOT NULL, `total` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_hasConversation` INTEGER, PRIMARY KEY(`user_id`, `userType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row; RoomOpenHelper reads identity_hash
        // back on open and compares it with the first hash handed to its constructor, so this
        // literal and that argument must match.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5618eccd515a8ab6f4c3392b9be133d9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room falls back to a destructive migration; the DROPs must cover every table
        // created above, or CREATE TABLE IF NOT EXISTS would keep the old shape and schema
        // validation would fail.
        db.execSQL("DROP TABLE IF EXISTS `kismet_entries`");
        db.execSQL("DROP TABLE IF EXISTS `chatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        // mCallbacks holds the RoomDatabase.Callback list from the builder and may be null when
        // none were added, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Called only after all four DROPs, so callbacks see an empty schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables when the file is new, letting builder callbacks react to a
        // freshly built schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which works on this
        // connection to set up its change tracking; builder callbacks run last so they see a ready
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migration steps run, drops the triggers Room uses to keep FTS tables in sync, so
        // migrations can alter tables freely.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read from the
      // live file, stopping at the first mismatch; the message names the table and entity class
      // and prints both shapes, and Room uses it when it rejects the file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 for
        // none) and default value; each map's capacity equals its column count, here 4.
        final HashMap<String, TableInfo.Column> _columnsKismetEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsKismetEntries.put("offsetId", new TableInfo.Column("offsetId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKismetEntries.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKismetEntries.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // indexInResponse is the only NOT NULL column here, matching its NOT NULL in
        // createAllTables; a nullability change has to be made in both places.
        _columnsKismetEntries.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKismetEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKismetEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKismetEntries = new TableInfo("kismet_entries", _columnsKismetEntries, _foreignKeysKismetEntries, _indicesKismetEntries);
        final TableInfo _existingKismetEntries = TableInfo.read(db, "kismet_entries");
        // TableInfo.equals compares columns, foreign keys and indices, so an extra, missing or
        // retyped column fails validation.
        if (!_infoKismetEntries.equals(_existingKismetEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "kismet_entries(net.cyritia.de.features.kismet.model.Kismet).\n"
                  + " Expected:\n" + _infoKismetEntries + "\n"
                  + " Found:\n" + _existingKismetEntries);
        }
        // 13 columns; only sentTime, deleted and contentId are NOT NULL, as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(13);
        _columnsChatMessage.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 marks interactionId as the sole key column of chatMessage.
        _columnsChatMessage.put("interactionId", new TableInfo.Column("interactionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("freetextKey", new TableInfo.Column("freetextKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("freetext", new TableInfo.Column("freetext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("freetexts", new TableInfo.Column("freetexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("photoTitle", new TableInfo.Column("photoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "chatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chatMessage(net.cyritia.de.features.instantchat.model.ChatInteractionModel).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // 43 is the 14 profile-only columns below plus the 29 columns it shares with users.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(43);
        _columnsProfile.put("next_relation_id", new TableInfo.Column("next_relation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("prev_relation_id", new TableInfo.Column("prev_relation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profilePhotoId", new TableInfo.Column("profilePhotoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("free_texts", new TableInfo.Column("free_texts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("free_texts_groups", new TableInfo.Column("free_texts_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("was_photo_liked", new TableInfo.Column("was_photo_liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photo_poke_sent", new TableInfo.Column("photo_poke_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photo_poke_available", new TableInfo.Column("photo_poke_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("is_profile_interactions_enabled", new TableInfo.Column("is_profile_interactions_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fill_rate", new TableInfo.Column("fill_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id at key position 1 and userType at position 2 must follow the PRIMARY
        // KEY(`user_id`, `userType`) order in createAllTables.
        _columnsProfile.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("last_login", new TableInfo.Column("last_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("added_to_list", new TableInfo.Column("added_to_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("body_height", new TableInfo.Column("body_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("ethnie", new TableInfo.Column("ethnie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("admirer", new TableInfo.Column("admirer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("has_profile_photo", new TableInfo.Column("has_profile_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("new_user", new TableInfo.Column("new_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("new_visitor", new TableInfo.Column("new_visitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photo_count", new TableInfo.Column("photo_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("wish_for_children", new TableInfo.Column("wish_for_children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("smile_received", new TableInfo.Column("smile_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("smile_sent", new TableInfo.Column("smile_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("smoking_habits", new TableInfo.Column("smoking_habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("visited", new TableInfo.Column("visited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("occupation_state", new TableInfo.Column("occupation_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userType is NOT NULL while user_id, the first key column, is nullable; in a composite
        // key that is not a rowid alias SQLite accepts NULL and treats each NULL as distinct, so
        // rows with a null user_id don't collide.
        _columnsProfile.put("userType", new TableInfo.Column("userType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("is_hasConversation", new TableInfo.Column("is_hasConversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(net.cyritia.de.app.mvp.profile.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // users carries the same 29 columns and composite key that close the profile list, checked
        // here against the users table.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(29);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_login", new TableInfo.Column("last_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("added_to_list", new TableInfo.Column("added_to_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("body_height", new TableInfo.Column("body_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("ethnie", new TableInfo.Column("ethnie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("admirer", new TableInfo.Column("admirer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("has_profile_photo", new TableInfo.Column("has_profile_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("new_user", new TableInfo.Column("new_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("new_visitor", new TableInfo.Column("new_visitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("photo_count", new TableInfo.Column("photo_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("wish_for_children", new TableInfo.Column("wish_for_children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("smile_received", new TableInfo.Column("smile_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("smile_sent", new TableInfo.Column("smile_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("smoking_habits", new TableInfo.Column("smoking_habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("visited", new TableInfo.Column("visited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("occupation_state", new TableInfo.Column("occupation_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userType", new TableInfo.Column("userType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_hasConversation", new TableInfo.Column("is_hasConversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(net.cyritia.de.app.mvp.profile.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // All four tables matched, so Room goes on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5618eccd515a8ab6f4c3392b9be133d9", "60888bb313af63fcd4b169698bfa765d");
    // Hands the Room callback to a SupportSQLiteOpenHelper built by the factory from the builder
    // configuration; config.name is the file name given to databaseBuilder in AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty; the table list must name every
    // table so that writes to any of them notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kismet_entries","chatMessage","profile","users");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // AppDatabase.getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kismet_entries`");
      _db.execSQL("DELETE FROM `chatMessage`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs even if a DELETE threw; the full WAL checkpoint moves logged pages
      // into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller had an outer
      // transaction open and endTransaction above only closed the nested one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes its queries need, so Room can check them against the
    // converters supplied to the builder when the database is set up.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KismetDao.class, KismetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this schema, so the list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public KismetDao getKismetDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized(this) stops two threads from each building a DAO.
    if (_kismetDao != null) {
      return _kismetDao;
    } else {
      synchronized(this) {
        if(_kismetDao == null) {
          _kismetDao = new KismetDao_Impl(this);
        }
        return _kismetDao;
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
    // Same build-once pattern as getKismetDao, sharing the lock on this database instance.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    // Same build-once pattern as getKismetDao, sharing the lock on this database instance.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Same build-once pattern as getKismetDao, sharing the lock on this database instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
