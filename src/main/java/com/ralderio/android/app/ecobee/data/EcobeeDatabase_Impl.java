/*
 * Defines the Room database holding five tables of access tokens, authorization codes,
 * thermostats, thermostat revisions and report rows, and builds the SQLite helper that opens it.
 * On open, the helper creates the tables on a fresh file, drops them on a destructive migration,
 * and checks the live schema against the expected column and index layout. It also wires an
 * invalidation tracker over the five tables, so observing queries re-run after writes. The DAO
 * accessors each build their DAO lazily, once per database object, and share it with every caller.
 */
package com.ralderio.android.app.ecobee.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralderio.android.data.EcobeeThermostatRevisionDao;
import com.ralderio.android.data.EcobeeThermostatRevisionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EcobeeDatabase_Impl extends EcobeeDatabase {
  /**
   * Cached DAO instances. They are volatile so the double-checked locking in the accessors below
   * sees a fully built object without taking the lock on every call.
   */
  private volatile EcobeeAuthorizationTokenDao _ecobeeAuthorizationTokenDao;

  private volatile EcobeeOAuthTokenDao _ecobeeOAuthTokenDao;

  private volatile EcobeeThermostatDao _ecobeeThermostatDao;

  private volatile EcobeeThermostatRevisionDao _ecobeeThermostatRevisionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to decide between creating tables, running migrations or dropping
    // everything, and then validating the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One token row per property, keyed by property_id. The unique index on the same column is
        // also listed in onValidateSchema, so changing either place alone makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ecobee_access_tokens` (`property_id` INTEGER NOT NULL, `expire_timestamp` INTEGER NOT NULL, `auth_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, PRIMARY KEY(`property_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ecobee_access_tokens_property_id` ON `ecobee_access_tokens` (`property_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ecobee_authorization_tokens` (`property_id` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`property_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ecobee_authorization_tokens_property_id` ON `ecobee_authorization_tokens` (`property_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ecobee_thermostats` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `actual_temperature` INTEGER NOT NULL, `desired_heat` INTEGER NOT NULL, `desired_cool` INTEGER NOT NULL, `actual_humidity` INTEGER NOT NULL, `runtime_rev` TEXT NOT NULL, `desiredCoolRangeLow` INTEGER NOT NULL, `desiredCoolRangeHigh` INTEGER NOT NULL, `desiredHeatRangeLow` INTEGER NOT NULL, `desiredHeatRangeHigh` INTEGER NOT NULL, `hvac_mode` TEXT NOT NULL, `heatCoolMinDelta` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key allows the same thermostat id to appear once per partition_id. A
        // second insert with the same (id, partition_id) pair would conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ecobee_revisions` (`id` TEXT NOT NULL, `partition_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `connected` INTEGER NOT NULL, `setting_revision` TEXT NOT NULL, `alert_revision` TEXT NOT NULL, `runtime_revision` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `partition_id`))");
        // Report rows get an auto-assigned id, so one thermostat can have many rows. The
        // non-unique thermostat_id index speeds lookups by thermostat without limiting that count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ecobee_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thermostat_id` TEXT NOT NULL, `report_row` TEXT NOT NULL, `expires_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ecobee_reports_thermostat_id` ON `ecobee_reports` (`thermostat_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity hash that Room checks on later opens. It must equal the first
        // hash string passed to RoomOpenHelper after the delegate, or opening fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cd45200e8b4bf3e8ab0976fa804fff5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped, and room_master_table is kept. Callbacks are
        // told of the destructive migration after the drops, so they see empty tables.
        _db.execSQL("DROP TABLE IF EXISTS `ecobee_access_tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `ecobee_authorization_tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `ecobee_thermostats`");
        _db.execSQL("DROP TABLE IF EXISTS `ecobee_revisions`");
        _db.execSQL("DROP TABLE IF EXISTS `ecobee_reports`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new database, letting registered callbacks seed or
        // inspect the fresh tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up before user callbacks
        // run. This way anything a callback does already sees a usable database and tracked
        // tables.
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
        // Removes FTS sync triggers before migration steps run, so migrations can alter tables
        // without those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table is checked in turn. An expected TableInfo is built, the live one is read with
      // TableInfo.read, and the two are compared with equals. The first mismatch returns a failed
      // result whose message shows both. Column arguments are name, SQL type, not-null flag,
      // 1-based position in the primary key (0 if not a key column) and default value.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEcobeeAccessTokens = new HashMap<String, TableInfo.Column>(4);
        _columnsEcobeeAccessTokens.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeAccessTokens.put("expire_timestamp", new TableInfo.Column("expire_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeAccessTokens.put("auth_token", new TableInfo.Column("auth_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeAccessTokens.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcobeeAccessTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcobeeAccessTokens = new HashSet<TableInfo.Index>(1);
        // The true flag marks the index as unique, matching CREATE UNIQUE INDEX in
        // createAllTables.
        _indicesEcobeeAccessTokens.add(new TableInfo.Index("index_ecobee_access_tokens_property_id", true, Arrays.asList("property_id")));
        final TableInfo _infoEcobeeAccessTokens = new TableInfo("ecobee_access_tokens", _columnsEcobeeAccessTokens, _foreignKeysEcobeeAccessTokens, _indicesEcobeeAccessTokens);
        final TableInfo _existingEcobeeAccessTokens = TableInfo.read(_db, "ecobee_access_tokens");
        if (!_infoEcobeeAccessTokens.equals(_existingEcobeeAccessTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "ecobee_access_tokens(com.ralderio.android.app.ecobee.data.EcobeeAccessToken).\n"
                  + " Expected:\n" + _infoEcobeeAccessTokens + "\n"
                  + " Found:\n" + _existingEcobeeAccessTokens);
        }
        final HashMap<String, TableInfo.Column> _columnsEcobeeAuthorizationTokens = new HashMap<String, TableInfo.Column>(3);
        _columnsEcobeeAuthorizationTokens.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeAuthorizationTokens.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeAuthorizationTokens.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcobeeAuthorizationTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcobeeAuthorizationTokens = new HashSet<TableInfo.Index>(1);
        _indicesEcobeeAuthorizationTokens.add(new TableInfo.Index("index_ecobee_authorization_tokens_property_id", true, Arrays.asList("property_id")));
        final TableInfo _infoEcobeeAuthorizationTokens = new TableInfo("ecobee_authorization_tokens", _columnsEcobeeAuthorizationTokens, _foreignKeysEcobeeAuthorizationTokens, _indicesEcobeeAuthorizationTokens);
        final TableInfo _existingEcobeeAuthorizationTokens = TableInfo.read(_db, "ecobee_authorization_tokens");
        if (!_infoEcobeeAuthorizationTokens.equals(_existingEcobeeAuthorizationTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "ecobee_authorization_tokens(com.ralderio.android.app.ecobee.data.EcobeeAuthorizationToken).\n"
                  + " Expected:\n" + _infoEcobeeAuthorizationTokens + "\n"
                  + " Found:\n" + _existingEcobeeAuthorizationTokens);
        }
        final HashMap<String, TableInfo.Column> _columnsEcobeeThermostats = new HashMap<String, TableInfo.Column>(13);
        _columnsEcobeeThermostats.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("actual_temperature", new TableInfo.Column("actual_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("desired_heat", new TableInfo.Column("desired_heat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("desired_cool", new TableInfo.Column("desired_cool", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("actual_humidity", new TableInfo.Column("actual_humidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("runtime_rev", new TableInfo.Column("runtime_rev", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("desiredCoolRangeLow", new TableInfo.Column("desiredCoolRangeLow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("desiredCoolRangeHigh", new TableInfo.Column("desiredCoolRangeHigh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("desiredHeatRangeLow", new TableInfo.Column("desiredHeatRangeLow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("desiredHeatRangeHigh", new TableInfo.Column("desiredHeatRangeHigh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("hvac_mode", new TableInfo.Column("hvac_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeThermostats.put("heatCoolMinDelta", new TableInfo.Column("heatCoolMinDelta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcobeeThermostats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcobeeThermostats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcobeeThermostats = new TableInfo("ecobee_thermostats", _columnsEcobeeThermostats, _foreignKeysEcobeeThermostats, _indicesEcobeeThermostats);
        final TableInfo _existingEcobeeThermostats = TableInfo.read(_db, "ecobee_thermostats");
        if (!_infoEcobeeThermostats.equals(_existingEcobeeThermostats)) {
          return new RoomOpenHelper.ValidationResult(false, "ecobee_thermostats(com.ralderio.android.app.ecobee.data.EcobeeThermostat).\n"
                  + " Expected:\n" + _infoEcobeeThermostats + "\n"
                  + " Found:\n" + _existingEcobeeThermostats);
        }
        final HashMap<String, TableInfo.Column> _columnsEcobeeRevisions = new HashMap<String, TableInfo.Column>(8);
        _columnsEcobeeRevisions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes partition_id the second key column, matching the column order in
        // PRIMARY KEY(`id`, `partition_id`). Swapping positions would fail validation against an
        // existing file.
        _columnsEcobeeRevisions.put("partition_id", new TableInfo.Column("partition_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeRevisions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeRevisions.put("connected", new TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeRevisions.put("setting_revision", new TableInfo.Column("setting_revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeRevisions.put("alert_revision", new TableInfo.Column("alert_revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeRevisions.put("runtime_revision", new TableInfo.Column("runtime_revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeRevisions.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcobeeRevisions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcobeeRevisions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcobeeRevisions = new TableInfo("ecobee_revisions", _columnsEcobeeRevisions, _foreignKeysEcobeeRevisions, _indicesEcobeeRevisions);
        final TableInfo _existingEcobeeRevisions = TableInfo.read(_db, "ecobee_revisions");
        if (!_infoEcobeeRevisions.equals(_existingEcobeeRevisions)) {
          return new RoomOpenHelper.ValidationResult(false, "ecobee_revisions(com.ralderio.android.data.EcobeeThermostatRevision).\n"
                  + " Expected:\n" + _infoEcobeeRevisions + "\n"
                  + " Found:\n" + _existingEcobeeRevisions);
        }
        final HashMap<String, TableInfo.Column> _columnsEcobeeReports = new HashMap<String, TableInfo.Column>(4);
        // The id column counts as primary-key position 1 even though it was declared inline with
        // AUTOINCREMENT rather than in a PRIMARY KEY clause.
        _columnsEcobeeReports.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeReports.put("thermostat_id", new TableInfo.Column("thermostat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeReports.put("report_row", new TableInfo.Column("report_row", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcobeeReports.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcobeeReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcobeeReports = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index as non-unique, matching the plain CREATE INDEX on
        // thermostat_id.
        _indicesEcobeeReports.add(new TableInfo.Index("index_ecobee_reports_thermostat_id", false, Arrays.asList("thermostat_id")));
        final TableInfo _infoEcobeeReports = new TableInfo("ecobee_reports", _columnsEcobeeReports, _foreignKeysEcobeeReports, _indicesEcobeeReports);
        final TableInfo _existingEcobeeReports = TableInfo.read(_db, "ecobee_reports");
        if (!_infoEcobeeReports.equals(_existingEcobeeReports)) {
          return new RoomOpenHelper.ValidationResult(false, "ecobee_reports(com.ralderio.android.app.ecobee.data.EcobeeThermostatReport).\n"
                  + " Expected:\n" + _infoEcobeeReports + "\n"
                  + " Found:\n" + _existingEcobeeReports);
        }
        // Reached only when all five tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3cd45200e8b4bf3e8ab0976fa804fff5", "eb6aee0a4646e3077607b8ca9a52bad5");
    // The helper is built from the caller's context, database name and the callback above. The
    // actual SQLite helper class comes from the factory supplied in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables and no views. The tracker watches
    // exactly the five entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ecobee_access_tokens","ecobee_authorization_tokens","ecobee_thermostats","ecobee_revisions","ecobee_reports");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ecobee_access_tokens`");
      _db.execSQL("DELETE FROM `ecobee_authorization_tokens`");
      _db.execSQL("DELETE FROM `ecobee_thermostats`");
      _db.execSQL("DELETE FROM `ecobee_revisions`");
      _db.execSQL("DELETE FROM `ecobee_reports`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run in the finally block, so they also run after a failed delete. A full WAL
      // checkpoint flushes the log into the main file. VACUUM is skipped while a transaction is
      // still open, because SQLite refuses to VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EcobeeAuthorizationTokenDao ecobeeAuthorizationTokenDao() {
    // Double-checked locking. The unlocked read serves the common case, and the check under the
    // lock stops two threads from each building their own DAO. The same pattern is repeated for
    // the other three DAOs below.
    if (_ecobeeAuthorizationTokenDao != null) {
      return _ecobeeAuthorizationTokenDao;
    } else {
      synchronized(this) {
        if(_ecobeeAuthorizationTokenDao == null) {
          _ecobeeAuthorizationTokenDao = new EcobeeAuthorizationTokenDao_Impl(this);
        }
        return _ecobeeAuthorizationTokenDao;
      }
    }
  }

  @Override
  public EcobeeOAuthTokenDao ecobeeOAuthTokenDao() {
    if (_ecobeeOAuthTokenDao != null) {
      return _ecobeeOAuthTokenDao;
    } else {
      synchronized(this) {
        if(_ecobeeOAuthTokenDao == null) {
          _ecobeeOAuthTokenDao = new EcobeeOAuthTokenDao_Impl(this);
        }
        return _ecobeeOAuthTokenDao;
      }
    }
  }

  @Override
  public EcobeeThermostatDao ecobeeThermostatDao() {
    if (_ecobeeThermostatDao != null) {
      return _ecobeeThermostatDao;
    } else {
      synchronized(this) {
        if(_ecobeeThermostatDao == null) {
          _ecobeeThermostatDao = new EcobeeThermostatDao_Impl(this);
        }
        return _ecobeeThermostatDao;
      }
    }
  }

  @Override
  public EcobeeThermostatRevisionDao ecobeeThermostatRevisionDao() {
    if (_ecobeeThermostatRevisionDao != null) {
      return _ecobeeThermostatRevisionDao;
    } else {
      synchronized(this) {
        if(_ecobeeThermostatRevisionDao == null) {
          _ecobeeThermostatRevisionDao = new EcobeeThermostatRevisionDao_Impl(this);
        }
        return _ecobeeThermostatRevisionDao;
      }
    }
  }
}
