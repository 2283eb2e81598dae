/*
 * Implements the database declared by CustomZoneNameDb. It builds the SQLite open helper, whose
 * delegate creates, drops and validates the custom_zone_names and custom_room_name tables, and it
 * registers both tables with the invalidation tracker that drives LiveData queries. Room calls
 * createOpenHelper and createInvalidationTracker while it initializes, and the delegate's
 * callbacks then run as SQLite creates, upgrades or opens the file. The DAO getters create each
 * DAO lazily against this instance, and clearAllTables empties both tables.
 */
package com.ralderio.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomZoneNameDb_Impl extends CustomZoneNameDb {
  // volatile lets the unsynchronized null check in the getter see a fully published DAO.
  private volatile CustomZoneNameDao _customZoneNameDao;

  private volatile CustomRoomNameDao _customRoomNameDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the file's stored version to choose between creating, migrating
    // and simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_zone_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_room_name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper below, or
        // opening the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13a4df558dbdaae7d51b5f223dbab68d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `custom_zone_names`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_room_name`");
        // Runs during destructive migration, so registered callbacks learn that the data was
        // discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so
        // those callbacks can already work through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected schema for each table and compares it with the table actually read
        // from the file. The first mismatch returns a failure that carries both descriptions. In
        // this schema, id is the primary key at position 1, custom_name may be null, and room_name
        // is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCustomZoneNames = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomZoneNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomZoneNames.put("custom_name", new TableInfo.Column("custom_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomZoneNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomZoneNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomZoneNames = new TableInfo("custom_zone_names", _columnsCustomZoneNames, _foreignKeysCustomZoneNames, _indicesCustomZoneNames);
        final TableInfo _existingCustomZoneNames = TableInfo.read(_db, "custom_zone_names");
        if (! _infoCustomZoneNames.equals(_existingCustomZoneNames)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_zone_names(com.ralderio.android.net.model.CustomZoneName).\n"
                  + " Expected:\n" + _infoCustomZoneNames + "\n"
                  + " Found:\n" + _existingCustomZoneNames);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomRoomName = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomRoomName.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoomName.put("room_name", new TableInfo.Column("room_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomRoomName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomRoomName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomRoomName = new TableInfo("custom_room_name", _columnsCustomRoomName, _foreignKeysCustomRoomName, _indicesCustomRoomName);
        final TableInfo _existingCustomRoomName = TableInfo.read(_db, "custom_room_name");
        if (! _infoCustomRoomName.equals(_existingCustomRoomName)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_room_name(com.ralderio.android.net.model.CustomRoomName).\n"
                  + " Expected:\n" + _infoCustomRoomName + "\n"
                  + " Found:\n" + _existingCustomRoomName);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13a4df558dbdaae7d51b5f223dbab68d", "9664f21573e14b41b78cb474a72bb2e8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper, and
    // the helper opens the file named by configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only the two tables listed below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_zone_names","custom_room_name");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block the thread, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `custom_zone_names`");
      _db.execSQL("DELETE FROM `custom_room_name`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the commit the WAL is checkpointed. VACUUM runs only when no outer transaction is
      // still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CustomZoneNameDao getCustomZoneNameDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from both creating one.
    if (_customZoneNameDao != null) {
      return _customZoneNameDao;
    } else {
      synchronized(this) {
        if(_customZoneNameDao == null) {
          _customZoneNameDao = new CustomZoneNameDao_Impl(this);
        }
        return _customZoneNameDao;
      }
    }
  }

  @Override
  public CustomRoomNameDao getCustomRoomNameDao() {
    // Uses the same lazy, single-instance pattern as the zone name DAO getter.
    if (_customRoomNameDao != null) {
      return _customRoomNameDao;
    } else {
      synchronized(this) {
        if(_customRoomNameDao == null) {
          _customRoomNameDao = new CustomRoomNameDao_Impl(this);
        }
        return _customRoomNameDao;
      }
    }
  }
}
