/*
 * Backs the local Room database of app icons, banners and notices. It builds the SQLite open
 * helper whose callback creates, drops, opens and checks the three tables, names those tables for
 * change tracking, and gives out one DAO for each table. Every table keys its rows by a TEXT uid,
 * has a phone column, and declares all of its columns NOT NULL. The schema hash written in
 * createAllTables is the same string passed to RoomOpenHelper, so the two must stay equal. The
 * DAOs are built lazily against this instance, so they and clearAllTables share the same open
 * helper.
 */
package com.sollenia.dsclient.model.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sollenia.dsclient.model.local.dao.AppIconListDao;
import com.sollenia.dsclient.model.local.dao.AppIconListDao_Impl;
import com.sollenia.dsclient.model.local.dao.MainBannerListDao;
import com.sollenia.dsclient.model.local.dao.MainBannerListDao_Impl;
import com.sollenia.dsclient.model.local.dao.NoticeListDao;
import com.sollenia.dsclient.model.local.dao.NoticeListDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database AppDatabase declares: three tables (icons, banners, notices), schema version 1. Each
 * DAO is made once, on first use, and shared after that.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked read in applistDao sees either null or a fully built DAO published
  // by another thread. It stays null until the first call.
  private volatile AppIconListDao _appIconListDao;

  // Cached like the icon DAO: volatile, and null until mainBannerlistDao first runs.
  private volatile MainBannerListDao _mainBannerListDao;

  // Cached like the other two: volatile, and null until noticelistDao first runs.
  private volatile NoticeListDao _noticeListDao;

  // Room calls this once to get the helper through which every connection is opened; the callback
  // built here decides what happens when the file is created, opened or rebuilt.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version. Room compares it with the version stored
    // in the file to decide whether to create the tables, just open them, or change the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless. These 27 columns must match the map built in
        // onValidateSchema name for name, type for type and nullability for nullability, or
        // opening fails the check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewAppIconEntity` (`uid` TEXT NOT NULL, `phone` TEXT NOT NULL, `appName` TEXT NOT NULL, `appCode` TEXT NOT NULL, `hasReadPoint` INTEGER NOT NULL, `hotline` TEXT NOT NULL, `hotlineBlankMsg` TEXT NOT NULL, `bindHouseFlag` TEXT NOT NULL, `iconSrc` TEXT NOT NULL, `bigIconUrl` TEXT NOT NULL, `smallIconUrl` TEXT NOT NULL, `isShowLine` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL, `pageCode` TEXT NOT NULL, `projectId` TEXT NOT NULL, `radiusType` TEXT NOT NULL, `remark` TEXT NOT NULL, `showPage` TEXT NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `version` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `describe` TEXT NOT NULL, `kind` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // 18 columns; id and orderNum are INTEGER here. Any change to this statement must also be
        // made in the banner check below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainBannerEntity` (`uid` TEXT NOT NULL, `phone` TEXT NOT NULL, `id` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL, `visiableIdentity` TEXT NOT NULL, `visiableTimeBegin` TEXT NOT NULL, `visiableTimeEnd` TEXT NOT NULL, `appnum` TEXT NOT NULL, `kind` TEXT NOT NULL, `chartName` TEXT NOT NULL, `jumpType` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `h5Address` TEXT NOT NULL, `miniAddress` TEXT NOT NULL, `miniAppid` TEXT NOT NULL, `miniOrgid` TEXT NOT NULL, `projectIds` TEXT NOT NULL, `showPage` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // 9 columns, all TEXT, including id; uid is still the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoticeEntity` (`uid` TEXT NOT NULL, `phone` TEXT NOT NULL, `address` TEXT NOT NULL, `content` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `visiableTime` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Room's own bookkeeping table, created beside the entity tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id and writes the schema hash. Room
        // reads it back on later opens and compares it with the hash given to RoomOpenHelper, so
        // editing one string without the other makes opening fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13e93b148b4cc706269c3d4b0267cd38')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables and leaves room_master_table, so the following
        // createAllTables replaces its row rather than adding a second one.
        db.execSQL("DROP TABLE IF EXISTS `NewAppIconEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MainBannerEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NoticeEntity`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            // Each registered callback learns that the data was thrown away rather than migrated.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Room calls this after createAllTables on a new file, so the callbacks find the tables
      // already there and may write into them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is set up, because the tracker and later
        // queries work through this connection.
        mDatabase = db;
        // Sets up change tracking on this connection for the three tables named in
        // createInvalidationTracker, before any callback runs.
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops Room's full-text-search sync triggers before a migration; none of the three tables
      // here is a full-text table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No step runs after a migration, since there are no full-text triggers to put back.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with the entity it stands for; a file written by another
      // schema fails here rather than at the first query.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of NewAppIconEntity, with the capacity equal to its 27 columns. In each
        // Column, true means NOT NULL, the int is the column's place in the primary key (1 for
        // uid, 0 for the rest), and the null means no default value.
        final HashMap<String, TableInfo.Column> _columnsNewAppIconEntity = new HashMap<String, TableInfo.Column>(27);
        _columnsNewAppIconEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("appCode", new TableInfo.Column("appCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("hasReadPoint", new TableInfo.Column("hasReadPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("hotline", new TableInfo.Column("hotline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("hotlineBlankMsg", new TableInfo.Column("hotlineBlankMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("bindHouseFlag", new TableInfo.Column("bindHouseFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("iconSrc", new TableInfo.Column("iconSrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("bigIconUrl", new TableInfo.Column("bigIconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("smallIconUrl", new TableInfo.Column("smallIconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("isShowLine", new TableInfo.Column("isShowLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("pageCode", new TableInfo.Column("pageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("radiusType", new TableInfo.Column("radiusType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("showPage", new TableInfo.Column("showPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("describe", new TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppIconEntity.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. TableInfo.equals compares the index sets
        // when both sides have one, so an index added to the table on disk would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewAppIconEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewAppIconEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewAppIconEntity = new TableInfo("NewAppIconEntity", _columnsNewAppIconEntity, _foreignKeysNewAppIconEntity, _indicesNewAppIconEntity);
        // Reads the table as it exists in the file. A missing table yields no columns, which also
        // fails equals.
        final TableInfo _existingNewAppIconEntity = TableInfo.read(db, "NewAppIconEntity");
        // Returns at the first table that differs. The message gives the entity class and both
        // layouts, and Room turns a false result into an exception while opening.
        if (!_infoNewAppIconEntity.equals(_existingNewAppIconEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NewAppIconEntity(com.sollenia.dsclient.model.local.entity.NewAppIconEntity).\n"
                  + " Expected:\n" + _infoNewAppIconEntity + "\n"
                  + " Found:\n" + _existingNewAppIconEntity);
        }
        // Expected layout of MainBannerEntity, with 18 columns; id and orderNum are INTEGER, and
        // uid at key position 1 is the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsMainBannerEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsMainBannerEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("visiableIdentity", new TableInfo.Column("visiableIdentity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("visiableTimeBegin", new TableInfo.Column("visiableTimeBegin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("visiableTimeEnd", new TableInfo.Column("visiableTimeEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("appnum", new TableInfo.Column("appnum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("chartName", new TableInfo.Column("chartName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("jumpType", new TableInfo.Column("jumpType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("h5Address", new TableInfo.Column("h5Address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("miniAddress", new TableInfo.Column("miniAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("miniAppid", new TableInfo.Column("miniAppid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("miniOrgid", new TableInfo.Column("miniOrgid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("projectIds", new TableInfo.Column("projectIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainBannerEntity.put("showPage", new TableInfo.Column("showPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As for the icon table, no foreign keys and no indices are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainBannerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainBannerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainBannerEntity = new TableInfo("MainBannerEntity", _columnsMainBannerEntity, _foreignKeysMainBannerEntity, _indicesMainBannerEntity);
        // Checked only after the icon table has passed.
        final TableInfo _existingMainBannerEntity = TableInfo.read(db, "MainBannerEntity");
        if (!_infoMainBannerEntity.equals(_existingMainBannerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MainBannerEntity(com.sollenia.dsclient.model.local.entity.MainBannerEntity).\n"
                  + " Expected:\n" + _infoMainBannerEntity + "\n"
                  + " Found:\n" + _existingMainBannerEntity);
        }
        // Expected layout of NoticeEntity, with 9 columns; id is TEXT here, unlike the banner
        // table's INTEGER id, so the two must not be swapped when editing.
        final HashMap<String, TableInfo.Column> _columnsNoticeEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsNoticeEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntity.put("visiableTime", new TableInfo.Column("visiableTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected for notices either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoticeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeEntity = new TableInfo("NoticeEntity", _columnsNoticeEntity, _foreignKeysNoticeEntity, _indicesNoticeEntity);
        final TableInfo _existingNoticeEntity = TableInfo.read(db, "NoticeEntity");
        if (!_infoNoticeEntity.equals(_existingNoticeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NoticeEntity(com.sollenia.dsclient.model.local.entity.NoticeEntity).\n"
                  + " Expected:\n" + _infoNoticeEntity + "\n"
                  + " Found:\n" + _existingNoticeEntity);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13e93b148b4cc706269c3d4b0267cd38", "13e93b148b4cc706269c3d4b0267cd38");
    // Builds the platform helper configuration under config.name with the callback above; for
    // example, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Which SupportSQLiteOpenHelper is used comes from the factory in the configuration; this
    // class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. The varargs name
    // the three tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewAppIconEntity","MainBannerEntity","NoticeEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and the VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction: if one throws, setTransactionSuccessful is
      // skipped and none of the tables is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NewAppIconEntity`");
      _db.execSQL("DELETE FROM `MainBannerEntity`");
      _db.execSQL("DELETE FROM `NoticeEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception; it commits only if setTransactionSuccessful
      // was reached, and otherwise rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes the committed deletes into the main file before it is
      // compacted. The cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, the connection is still in that transaction here, so the rows are deleted but
      // the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // None of the three DAOs needs a type converter, so each maps to an empty list that Room
    // checks against the converters given in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppIconListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MainBannerListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NoticeListDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: at version 1 there are no auto-migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO, and only callers that
  // see null take the lock. The check inside the lock keeps two threads from each building an
  // AppIconListDao_Impl.
  @Override
  public AppIconListDao applistDao() {
    if (_appIconListDao != null) {
      return _appIconListDao;
    } else {
      synchronized(this) {
        if(_appIconListDao == null) {
          _appIconListDao = new AppIconListDao_Impl(this);
        }
        return _appIconListDao;
      }
    }
  }

  // Same pattern as applistDao, locking on this instance, for the banner DAO.
  @Override
  public MainBannerListDao mainBannerlistDao() {
    if (_mainBannerListDao != null) {
      return _mainBannerListDao;
    } else {
      synchronized(this) {
        if(_mainBannerListDao == null) {
          _mainBannerListDao = new MainBannerListDao_Impl(this);
        }
        return _mainBannerListDao;
      }
    }
  }

  // Same pattern for the notice DAO. All three getters lock on the same object, so a first call to
  // one can briefly hold up a first call to another.
  @Override
  public NoticeListDao noticelistDao() {
    if (_noticeListDao != null) {
      return _noticeListDao;
    } else {
      synchronized(this) {
        if(_noticeListDao == null) {
          _noticeListDao = new NoticeListDao_Impl(this);
        }
        return _noticeListDao;
      }
    }
  }
}
