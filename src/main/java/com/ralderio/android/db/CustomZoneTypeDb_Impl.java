/*
 * Supplies the concrete Room database for custom_zone_type. Its open helper creates the table on a
 * new file, checks an existing file's columns against the expected ones, and drops tables when a
 * destructive migration applies. onOpen stores the opened database and starts invalidation
 * tracking before any registered callbacks run, so DAOs and LiveData queries can rely on change
 * notifications. clearAllTables empties the table in a transaction, then checkpoints and compacts
 * the file. The DAO is created lazily on first request.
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
public final class CustomZoneTypeDb_Impl extends CustomZoneTypeDb {
  // Volatile so the double-checked read in getCustomZoneTypeDao sees a fully built DAO without
  // taking the lock.
  private volatile CustomZoneTypeDao _customZoneTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 3 passed here must equal the @Database version, or Room treats the file as
    // needing a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_zone_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in room_master_table so that a later open can compare it with
        // the first hash passed to RoomOpenHelper below; the two strings must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8792656bf212b75f14e1be21dc8eb3d9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped first and the callbacks are then told of the destructive migration,
        // so they see the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `custom_zone_type`");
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
        // mDatabase is set before the invalidation tracker starts, because the tracker and the
        // callbacks both use the open database.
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
        final HashMap<String, TableInfo.Column> _columnsCustomZoneType = new HashMap<String, TableInfo.Column>(2);
        // Each Column takes the name, the type, a NOT NULL flag and the primary key position: id
        // is NOT NULL and first in the key, while zone_type is NOT NULL and not part of the key
        // (position 0).
        _columnsCustomZoneType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomZoneType.put("zone_type", new TableInfo.Column("zone_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomZoneType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomZoneType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomZoneType = new TableInfo("custom_zone_type", _columnsCustomZoneType, _foreignKeysCustomZoneType, _indicesCustomZoneType);
        final TableInfo _existingCustomZoneType = TableInfo.read(_db, "custom_zone_type");
        // Any difference in columns, foreign keys or indices returns an invalid result carrying
        // the expected and found descriptions, and the open fails with that message.
        if (! _infoCustomZoneType.equals(_existingCustomZoneType)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_zone_type(com.ralderio.android.net.model.CustomZoneType).\n"
                  + " Expected:\n" + _infoCustomZoneType + "\n"
                  + " Found:\n" + _existingCustomZoneType);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8792656bf212b75f14e1be21dc8eb3d9", "5e5309e90e405d03bcb256b26063bdd1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only custom_zone_type is watched; with no shadow tables or views, writes to any other table
    // never refresh observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_zone_type");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `custom_zone_type`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so that write-ahead log pages are written into
      // the main file. VACUUM cannot run inside a transaction, which is why it is skipped while
      // one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CustomZoneTypeDao getCustomZoneTypeDao() {
    // Double-checked locking: the fast path avoids synchronizing once the DAO exists, and the
    // second null check stops two threads from each creating one.
    if (_customZoneTypeDao != null) {
      return _customZoneTypeDao;
    } else {
      synchronized(this) {
        if(_customZoneTypeDao == null) {
          _customZoneTypeDao = new CustomZoneTypeDao_Impl(this);
        }
        return _customZoneTypeDao;
      }
    }
  }
}
