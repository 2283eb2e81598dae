/*
 * Room database for two tables, alarm records and alarm events, at schema version 3.
 * createOpenHelper builds the open callback that creates, drops and checks the tables, and hands
 * it to the configured SQLite helper factory. createInvalidationTracker registers both tables so
 * that queries watching them re-run after writes. alarmDao lazily builds the single DAO that runs
 * queries against this database. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.ralderio.android.app.alarm.data;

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
public final class AlarmDB_Impl extends AlarmDB {
  // volatile so that a DAO published by one thread under the lock in alarmDao is seen fully built
  // by threads that read it without the lock.
  private volatile AlarmDao _alarmDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; RoomOpenHelper compares the two hash strings passed after this
    // delegate with the hash stored in room_master_table to decide whether the schema on disk
    // matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The types, NOT NULL flags and primary key here must agree with the shapes built in
        // onValidateSchema, or a freshly created database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_records` (`id` INTEGER NOT NULL, `property_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `plan` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_events` (`id` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `partition_id` INTEGER NOT NULL, `record_id` INTEGER NOT NULL, `restored` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema hash in the fixed row 42; INSERT OR REPLACE keeps
        // that a single row when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e34252a45537a3f68545d5582dd11a59')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `alarm_records`");
        _db.execSQL("DROP TABLE IF EXISTS `alarm_events`");
        // Registered callbacks are told about the destructive migration after the drop; the list
        // may be null when none were added.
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
        // The database is recorded and the tracker is set up before callbacks run, so callbacks
        // work against a database that the tracker already watches.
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
        // Clears Room's full-text sync triggers before any migration runs; onPostMigrate has no
        // matching work.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of alarm_records to compare with what SQLite reports; the 1
        // marks id as the first primary-key column, and 0 means a column is not in the key.
        final HashMap<String, TableInfo.Column> _columnsAlarmRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsAlarmRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmRecords.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmRecords.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmRecords.put("plan", new TableInfo.Column("plan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmRecords = new TableInfo("alarm_records", _columnsAlarmRecords, _foreignKeysAlarmRecords, _indicesAlarmRecords);
        final TableInfo _existingAlarmRecords = TableInfo.read(_db, "alarm_records");
        // On a mismatch the result carries both shapes, so the failure shows expected and found
        // side by side, and opening the database fails with this message.
        if (! _infoAlarmRecords.equals(_existingAlarmRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_records(com.ralderio.android.app.alarm.data.AlarmRecord).\n"
                  + " Expected:\n" + _infoAlarmRecords + "\n"
                  + " Found:\n" + _existingAlarmRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsAlarmEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsAlarmEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEvents.put("partition_id", new TableInfo.Column("partition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEvents.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmEvents.put("restored", new TableInfo.Column("restored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmEvents = new TableInfo("alarm_events", _columnsAlarmEvents, _foreignKeysAlarmEvents, _indicesAlarmEvents);
        final TableInfo _existingAlarmEvents = TableInfo.read(_db, "alarm_events");
        // alarm_events is checked only after alarm_records has passed, so a report names the first
        // table that differs.
        if (! _infoAlarmEvents.equals(_existingAlarmEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_events(com.ralderio.android.app.alarm.data.AlarmEvent).\n"
                  + " Expected:\n" + _infoAlarmEvents + "\n"
                  + " Found:\n" + _existingAlarmEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e34252a45537a3f68545d5582dd11a59", "a2a625e0f8bf6018629ee54896f15cf8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so only the
    // two named tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_records","alarm_events");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when this is called on the main thread, since the delete,
    // checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alarm_records`");
      _db.execSQL("DELETE FROM `alarm_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds write-ahead log pages into the main file and runs even if the delete
      // failed; VACUUM then shrinks the file, but only when no outer transaction is open, since
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AlarmDao alarmDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each building a DAO.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }
}
