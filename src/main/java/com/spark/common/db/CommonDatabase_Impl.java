/*
 * Builds, checks and opens the SQLite schema behind CommonDatabase, and hands out its DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * the five tables. The open callback stores the connection and starts invalidation tracking, which
 * createInvalidationTracker sets up over the same table names. Each DAO getter builds its
 * implementation once, on first use, under this object's lock and caches it in a volatile field.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.spark.common.db;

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

import com.spark.common.db.dao.ChatRemoteKeyDao;
import com.spark.common.db.dao.ChatRemoteKeyDao_Impl;
import com.spark.common.db.dao.InboxRemoteKeyDao;
import com.spark.common.db.dao.InboxRemoteKeyDao_Impl;
import com.spark.common.db.dao.InteractionsDao;
import com.spark.common.db.dao.InteractionsDao_Impl;
import com.spark.common.db.dao.MessageDao;
import com.spark.common.db.dao.MessageDao_Impl;
import com.spark.common.db.dao.ProfileDao;
import com.spark.common.db.dao.ProfileDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CommonDatabase (schema version 1), in the form room-compiler 2.6.1 generates.
 * Room.databaseBuilder loads it by name. Tables: chat_interactions, inbox_profiles, messages,
 * chat_remote_keys, inbox_remote_keys.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // The cached DAOs stay null until first requested; volatile lets the unlocked check in each
  // getter see an instance that another thread has fully published.
  private volatile InteractionsDao _interactionsDao;

  private volatile ProfileDao _profileDao;

  private volatile MessageDao _messageDao;

  private volatile ChatRemoteKeyDao _chatRemoteKeyDao;

  private volatile InboxRemoteKeyDao _inboxRemoteKeyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives these callbacks: createAllTables for a new file, the migrate hooks
    // around a version change, and onValidateSchema to compare the live tables with the ones
    // expected here; the delegate reports schema version 1.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types, NOT NULL flags and keys must match the TableInfo built in
        // onValidateSchema exactly, or opening fails with a schema mismatch; for example position
        // and lastLogin are NOT NULL integers here, while sent_time may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_interactions` (`relation_id` TEXT NOT NULL, `conversation_id` INTEGER NOT NULL, `sent_time` INTEGER, `conversation_state` TEXT, `conversation_type` TEXT, `message_text` TEXT, `direction` TEXT, `nickname` TEXT, `position` INTEGER NOT NULL, `lastLogin` INTEGER NOT NULL, `title` TEXT, `senderGender` TEXT, `imageUrl` TEXT, PRIMARY KEY(`relation_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_profiles` (`relation_id` TEXT NOT NULL, `nickname` TEXT, `is_female` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, `image_url` TEXT, PRIMARY KEY(`relation_id`))");
        // Here sent_time is NOT NULL, unlike in chat_interactions, and type is required while
        // direction may be NULL; onValidateSchema repeats each of these differences.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`interaction_id` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `direction` TEXT, `type` TEXT NOT NULL, `sent_time` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL, `text` TEXT, `status` TEXT, `image_url` TEXT, `tag_key` TEXT, `tags` TEXT, PRIMARY KEY(`interaction_id`))");
        // The two remote-key tables are keyed by conversation_id and by label respectively, and
        // next_offset may be NULL in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_remote_keys` (`conversation_id` INTEGER NOT NULL, `next_offset` INTEGER, PRIMARY KEY(`conversation_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_remote_keys` (`label` TEXT NOT NULL, `next_offset` INTEGER, PRIMARY KEY(`label`))");
        // room_master_table holds a single row with id 42 whose identity_hash Room compares on
        // open with the first hash passed to RoomOpenHelper below; if the schema changes, both
        // must change together, or an existing file is reported as not matching.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '109a22cef8cc5c4617aca7721e01b689')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only this schema's tables are dropped; room_master_table stays, and its row is replaced
        // when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `chat_interactions`");
        db.execSQL("DROP TABLE IF EXISTS `inbox_profiles`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `chat_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `inbox_remote_keys`");
        // mCallbacks is null when the builder added no callbacks, so each loop first checks it.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, after createAllTables on a new file, and forwards to every registered
        // RoomDatabase.Callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, so the tracker and later queries use
        // this connection; registered callbacks run last and see a ready database.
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
        // Runs before any migration; createAllTables makes no FTS tables, so no triggers of this
        // schema are affected.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table is checked the same way: an expected TableInfo is built from a map of columns
        // (name, type, NOT NULL, primary-key position, default), with no foreign keys or indices,
        // then compared with TableInfo.read of the file; the first mismatch returns a failed
        // result naming the table, its entity, and both descriptions.
        final HashMap<String, TableInfo.Column> _columnsChatInteractions = new HashMap<String, TableInfo.Column>(13);
        // Primary-key position 1 makes relation_id the single key column; 0 in the other columns
        // means they are not part of the key.
        _columnsChatInteractions.put("relation_id", new TableInfo.Column("relation_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("sent_time", new TableInfo.Column("sent_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("conversation_state", new TableInfo.Column("conversation_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("conversation_type", new TableInfo.Column("conversation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("senderGender", new TableInfo.Column("senderGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractions.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatInteractions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatInteractions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatInteractions = new TableInfo("chat_interactions", _columnsChatInteractions, _foreignKeysChatInteractions, _indicesChatInteractions);
        final TableInfo _existingChatInteractions = TableInfo.read(db, "chat_interactions");
        // Later tables are not checked once one differs; RoomOpenHelper turns the failed result
        // into an error that carries this message.
        if (!_infoChatInteractions.equals(_existingChatInteractions)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_interactions(com.spark.common.db.entity.InboxModel).\n"
                  + " Expected:\n" + _infoChatInteractions + "\n"
                  + " Found:\n" + _existingChatInteractions);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxProfiles = new HashMap<String, TableInfo.Column>(5);
        _columnsInboxProfiles.put("relation_id", new TableInfo.Column("relation_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfiles.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfiles.put("is_female", new TableInfo.Column("is_female", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfiles.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfiles.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxProfiles = new TableInfo("inbox_profiles", _columnsInboxProfiles, _foreignKeysInboxProfiles, _indicesInboxProfiles);
        final TableInfo _existingInboxProfiles = TableInfo.read(db, "inbox_profiles");
        if (!_infoInboxProfiles.equals(_existingInboxProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_profiles(com.spark.common.db.entity.InboxProfile).\n"
                  + " Expected:\n" + _infoInboxProfiles + "\n"
                  + " Found:\n" + _existingInboxProfiles);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(11);
        _columnsMessages.put("interaction_id", new TableInfo.Column("interaction_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is NOT NULL while direction is nullable, so the entity fields must keep the same
        // nullability or validation fails.
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sent_time", new TableInfo.Column("sent_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("tag_key", new TableInfo.Column("tag_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.spark.common.db.entity.MessageDto).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsChatRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsChatRemoteKeys.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRemoteKeys.put("next_offset", new TableInfo.Column("next_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRemoteKeys = new TableInfo("chat_remote_keys", _columnsChatRemoteKeys, _foreignKeysChatRemoteKeys, _indicesChatRemoteKeys);
        final TableInfo _existingChatRemoteKeys = TableInfo.read(db, "chat_remote_keys");
        if (!_infoChatRemoteKeys.equals(_existingChatRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_remote_keys(com.spark.common.db.entity.ChatRemoteKey).\n"
                  + " Expected:\n" + _infoChatRemoteKeys + "\n"
                  + " Found:\n" + _existingChatRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsInboxRemoteKeys.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxRemoteKeys.put("next_offset", new TableInfo.Column("next_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxRemoteKeys = new TableInfo("inbox_remote_keys", _columnsInboxRemoteKeys, _foreignKeysInboxRemoteKeys, _indicesInboxRemoteKeys);
        final TableInfo _existingInboxRemoteKeys = TableInfo.read(db, "inbox_remote_keys");
        if (!_infoInboxRemoteKeys.equals(_existingInboxRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_remote_keys(com.spark.common.db.entity.InboxRemoteKey).\n"
                  + " Expected:\n" + _infoInboxRemoteKeys + "\n"
                  + " Found:\n" + _existingInboxRemoteKeys);
        }
        // Every table matched its expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "109a22cef8cc5c4617aca7721e01b689", "677b80d84f3c74d6c39d8547d5891cc4");
    // The helper is built with the configured factory, the database name (null for an in-memory
    // database) and the callback above; the file is opened only when a connection is first
    // requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the five tables are watched, and their
    // names must match createAllTables for change notifications to reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_interactions","inbox_profiles","messages","chat_remote_keys","inbox_remote_keys");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so if one fails, none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_interactions`");
      _db.execSQL("DELETE FROM `inbox_profiles`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `chat_remote_keys`");
      _db.execSQL("DELETE FROM `inbox_remote_keys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file,
      // and then VACUUM shrinks it; VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This maps each DAO interface to the converter classes its implementation needs, so that Room
    // can check them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InteractionsDao.class, InteractionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRemoteKeyDao.class, ChatRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxRemoteKeyDao.class, InboxRemoteKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations, so a version change depends on migrations
    // supplied to the builder or on a destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public InteractionsDao inboxModelDao() {
    // The volatile read skips the lock once the DAO exists; inside the lock the null check is
    // repeated, so two threads racing here still share one instance. The other DAO getters follow
    // the same pattern.
    if (_interactionsDao != null) {
      return _interactionsDao;
    } else {
      synchronized(this) {
        if(_interactionsDao == null) {
          // The DAO is built with this database, which it uses to run its queries.
          _interactionsDao = new InteractionsDao_Impl(this);
        }
        return _interactionsDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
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
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ChatRemoteKeyDao chatRemoteKeyDao() {
    if (_chatRemoteKeyDao != null) {
      return _chatRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_chatRemoteKeyDao == null) {
          _chatRemoteKeyDao = new ChatRemoteKeyDao_Impl(this);
        }
        return _chatRemoteKeyDao;
      }
    }
  }

  @Override
  public InboxRemoteKeyDao inboxRemoteKeyDao() {
    if (_inboxRemoteKeyDao != null) {
      return _inboxRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_inboxRemoteKeyDao == null) {
          _inboxRemoteKeyDao = new InboxRemoteKeyDao_Impl(this);
        }
        return _inboxRemoteKeyDao;
      }
    }
  }
}
