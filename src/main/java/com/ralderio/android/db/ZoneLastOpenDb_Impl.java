/*
 * Concrete Room database for ZoneLastOpenDb. It tells Room how to create, drop, open and validate
 * the schema of its one table, wires the invalidation tracker that drives LiveData queries, and
 * lazily creates the single ZoneLastOpenHistoryDao. Room calls createOpenHelper while the database
 * is built; the callbacks inside run when the file is first created, migrated or opened.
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
public final class ZoneLastOpenDb_Impl extends ZoneLastOpenDb {
  private volatile ZoneLastOpenHistoryDao _zoneLastOpenHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // partition_id and zone_id together form the primary key, so there is one row per zone per
        // partition. update_time alone may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone_last_open_histories` (`partition_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `update_time` INTEGER, PRIMARY KEY(`partition_id`, `zone_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in room_master_table is compared with the one passed to
        // RoomOpenHelper below each time the file opens. A mismatch tells Room that the file's
        // schema differs from this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '162a2a5b6dd22cc1628b8cde8620b78f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `zone_last_open_histories`");
        // Each callback registered on the database builder is told after the table has been
        // dropped.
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
        // The opened database is stored and the invalidation tracker initialised before the
        // builder's callbacks run, so tracked queries see changes from the first write on.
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
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected table is built column by column. In TableInfo.Column the third argument is
        // not-null and the fourth is the primary-key position: partition_id is key column 1,
        // zone_id is key column 2, and 0 marks update_time as outside the key.
        final HashMap<String, TableInfo.Column> _columnsZoneLastOpenHistories = new HashMap<String, TableInfo.Column>(3);
        _columnsZoneLastOpenHistories.put("partition_id", new TableInfo.Column("partition_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneLastOpenHistories.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneLastOpenHistories.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneLastOpenHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoneLastOpenHistories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoneLastOpenHistories = new TableInfo("zone_last_open_histories", _columnsZoneLastOpenHistories, _foreignKeysZoneLastOpenHistories, _indicesZoneLastOpenHistories);
        // The table as it actually exists in the file is read back and compared. Any difference in
        // columns, foreign keys or indices fails validation, with both shapes given in the
        // message.
        final TableInfo _existingZoneLastOpenHistories = TableInfo.read(_db, "zone_last_open_histories");
        if (! _infoZoneLastOpenHistories.equals(_existingZoneLastOpenHistories)) {
          return new RoomOpenHelper.ValidationResult(false, "zone_last_open_histories(com.ralderio.android.net.model.ZoneLastOpenHistory).\n"
                  + " Expected:\n" + _infoZoneLastOpenHistories + "\n"
                  + " Found:\n" + _existingZoneLastOpenHistories);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "162a2a5b6dd22cc1628b8cde8620b78f", "06c16fab2ca34bae274bff79d9386617");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory set on the builder and opens the file under the name given
    // there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only zone_last_open_histories is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zone_last_open_histories");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `zone_last_open_histories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the change into the main file, then
      // VACUUM shrinks the file. VACUUM cannot run inside a transaction, so it is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ZoneLastOpenHistoryDao getZoneLastOpenHistoryDao() {
    // Double-checked creation: the volatile field lets later calls return without locking, and the
    // second null check under the lock stops two threads from each building a DAO.
    if (_zoneLastOpenHistoryDao != null) {
      return _zoneLastOpenHistoryDao;
    } else {
      synchronized(this) {
        if(_zoneLastOpenHistoryDao == null) {
          _zoneLastOpenHistoryDao = new ZoneLastOpenHistoryDao_Impl(this);
        }
        return _zoneLastOpenHistoryDao;
      }
    }
  }
}
