/*
 * Opens, checks and empties a local SQLite database of seven tables through Room, and hands out
 * one cached DAO object per table group. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured factory. The delegate creates or drops the schema, forwards lifecycle events to the
 * registered callbacks, and compares every live table against the expected layout. On open, the
 * delegate stores the database in mDatabase and starts the invalidation tracker, whose table list
 * must stay in step with the tables created here. The seven table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing all five.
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

/**
 * Silences warnings for the raw generic use and deprecated Room calls made below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardDb_Impl extends GuardDb {
  // Lazily created DAO instances. They are volatile so the unlocked first read in each accessor
  // sees a fully built object published by another thread.
  private volatile GuardEventDao _guardEventDao;

  private volatile GuardIncidentDao _guardIncidentDao;

  private volatile GuardReportDao _guardReportDao;

  private volatile GuardPriceDao _guardPriceDao;

  private volatile GroundActionDao _groundActionDao;

  private volatile GuardCoverageDao _guardCoverageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(13) is the schema version. RoomOpenHelper calls this delegate when the file is
    // created, migrated or opened. The first string passed after it must equal the hash inserted
    // into room_master_table, or the open fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs once on a fresh file. IF NOT EXISTS makes a repeated call harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by a text id. Only notes and eta may be null; every other column rejects
        // null on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard_events` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `notes` TEXT, `eta` TEXT, `incident_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `username` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `org_name` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `org_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per incident_id. status and _triggeredAt are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard_incidents` (`incident_id` INTEGER NOT NULL, `zone_number` TEXT NOT NULL, `status` TEXT, `property_id` INTEGER NOT NULL, `_triggeredAt` TEXT, PRIMARY KEY(`incident_id`))");
        // Keyed by incident_id, so each incident holds at most one summary row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard_summaries` (`incident_id` INTEGER NOT NULL, `summary` TEXT NOT NULL, `pdf_url` TEXT NOT NULL, PRIMARY KEY(`incident_id`))");
        // The id is assigned by SQLite, so many pictures can share one incident_id. No foreign key
        // ties them to guard_incidents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard_pictures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `incident_id` INTEGER NOT NULL)");
        // Keyed by incident_id, so each incident holds at most one price row. price is stored as a
        // floating-point REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard_prices` (`incident_id` INTEGER NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`incident_id`))");
        // The id is auto-assigned, so one incident can have many action rows, each with its own
        // created_at text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ground_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `incident_id` INTEGER NOT NULL, `action` TEXT NOT NULL, `created_at` TEXT NOT NULL)");
        // One row per propertyId. hasCoverage is stored as a non-null INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard_coverages` (`propertyId` INTEGER NOT NULL, `hasCoverage` INTEGER NOT NULL, PRIMARY KEY(`propertyId`))");
        // Room's bookkeeping table. It is left out of dropAllTables, clearAllTables and the
        // tracker, so it outlives destructive migrations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, overwriting any earlier
        // one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76506e7362d13f235ef80e5bb5d15662')");
      }

      // Used for destructive migration. It drops only the seven data tables, then tells each
      // callback so it can react before the schema is rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `guard_events`");
        _db.execSQL("DROP TABLE IF EXISTS `guard_incidents`");
        _db.execSQL("DROP TABLE IF EXISTS `guard_summaries`");
        _db.execSQL("DROP TABLE IF EXISTS `guard_pictures`");
        _db.execSQL("DROP TABLE IF EXISTS `guard_prices`");
        _db.execSQL("DROP TABLE IF EXISTS `ground_actions`");
        _db.execSQL("DROP TABLE IF EXISTS `guard_coverages`");
        // mCallbacks is null when no callbacks were registered. The indexed loop reads the size
        // once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables are first created. It only forwards the event to the callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before internalInitInvalidationTracker so the tracker works against
      // this connection. The callbacks run last, so they see a database that is already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps, removing full-text sync triggers so migrations can alter
      // tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because this schema has no triggers to restore after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table in a fixed order and returns the first mismatch. A
      // valid result is returned only when all seven match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, notNull, primary-key position and default value. For
        // example, id is TEXT, not null, position 1 (the first key column). Position 0 means the
        // column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsGuardEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsGuardEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("org_name", new TableInfo.Column("org_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardEvents.put("org_url", new TableInfo.Column("org_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none. An added index
        // would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardEvents = new TableInfo("guard_events", _columnsGuardEvents, _foreignKeysGuardEvents, _indicesGuardEvents);
        // TableInfo.read builds the same description from the live table, and equals compares
        // name, columns, foreign keys and indices.
        final TableInfo _existingGuardEvents = TableInfo.read(_db, "guard_events");
        // For example, if a migration left notes declared NOT NULL, the notes Column differs
        // (notNull true against false) and validation stops here.
        if (!_infoGuardEvents.equals(_existingGuardEvents)) {
          // The message names the table and its entity class, followed by both layouts, so a
          // failed migration shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "guard_events(com.ralderio.android.app.home.guard.GuardEvent).\n"
                  + " Expected:\n" + _infoGuardEvents + "\n"
                  + " Found:\n" + _existingGuardEvents);
        }
        // Same check for guard_incidents: incident_id is the sole key column, and status and
        // _triggeredAt are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsGuardIncidents = new HashMap<String, TableInfo.Column>(5);
        _columnsGuardIncidents.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardIncidents.put("zone_number", new TableInfo.Column("zone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardIncidents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardIncidents.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardIncidents.put("_triggeredAt", new TableInfo.Column("_triggeredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardIncidents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardIncidents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardIncidents = new TableInfo("guard_incidents", _columnsGuardIncidents, _foreignKeysGuardIncidents, _indicesGuardIncidents);
        final TableInfo _existingGuardIncidents = TableInfo.read(_db, "guard_incidents");
        if (!_infoGuardIncidents.equals(_existingGuardIncidents)) {
          return new RoomOpenHelper.ValidationResult(false, "guard_incidents(com.ralderio.android.net.model.GuardIncident).\n"
                  + " Expected:\n" + _infoGuardIncidents + "\n"
                  + " Found:\n" + _existingGuardIncidents);
        }
        // guard_summaries expects all three columns not null, with incident_id as the key.
        final HashMap<String, TableInfo.Column> _columnsGuardSummaries = new HashMap<String, TableInfo.Column>(3);
        _columnsGuardSummaries.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardSummaries.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardSummaries.put("pdf_url", new TableInfo.Column("pdf_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardSummaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardSummaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardSummaries = new TableInfo("guard_summaries", _columnsGuardSummaries, _foreignKeysGuardSummaries, _indicesGuardSummaries);
        final TableInfo _existingGuardSummaries = TableInfo.read(_db, "guard_summaries");
        if (!_infoGuardSummaries.equals(_existingGuardSummaries)) {
          return new RoomOpenHelper.ValidationResult(false, "guard_summaries(com.ralderio.android.net.model.GuardSummary).\n"
                  + " Expected:\n" + _infoGuardSummaries + "\n"
                  + " Found:\n" + _existingGuardSummaries);
        }
        // guard_pictures expects the INTEGER id as key position 1. url and incident_id are plain
        // not-null columns.
        final HashMap<String, TableInfo.Column> _columnsGuardPictures = new HashMap<String, TableInfo.Column>(3);
        _columnsGuardPictures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardPictures.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardPictures.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardPictures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardPictures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardPictures = new TableInfo("guard_pictures", _columnsGuardPictures, _foreignKeysGuardPictures, _indicesGuardPictures);
        final TableInfo _existingGuardPictures = TableInfo.read(_db, "guard_pictures");
        if (!_infoGuardPictures.equals(_existingGuardPictures)) {
          return new RoomOpenHelper.ValidationResult(false, "guard_pictures(com.ralderio.android.net.model.GuardPicture).\n"
                  + " Expected:\n" + _infoGuardPictures + "\n"
                  + " Found:\n" + _existingGuardPictures);
        }
        // guard_prices expects price typed REAL; a column created as INTEGER or TEXT would fail
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsGuardPrices = new HashMap<String, TableInfo.Column>(3);
        _columnsGuardPrices.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardPrices.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardPrices.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardPrices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardPrices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardPrices = new TableInfo("guard_prices", _columnsGuardPrices, _foreignKeysGuardPrices, _indicesGuardPrices);
        final TableInfo _existingGuardPrices = TableInfo.read(_db, "guard_prices");
        if (!_infoGuardPrices.equals(_existingGuardPrices)) {
          return new RoomOpenHelper.ValidationResult(false, "guard_prices(com.ralderio.android.net.model.GuardPrice).\n"
                  + " Expected:\n" + _infoGuardPrices + "\n"
                  + " Found:\n" + _existingGuardPrices);
        }
        // ground_actions expects four not-null columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsGroundActions = new HashMap<String, TableInfo.Column>(4);
        _columnsGroundActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroundActions.put("incident_id", new TableInfo.Column("incident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroundActions.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroundActions.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroundActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroundActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroundActions = new TableInfo("ground_actions", _columnsGroundActions, _foreignKeysGroundActions, _indicesGroundActions);
        final TableInfo _existingGroundActions = TableInfo.read(_db, "ground_actions");
        if (!_infoGroundActions.equals(_existingGroundActions)) {
          return new RoomOpenHelper.ValidationResult(false, "ground_actions(com.ralderio.android.net.model.GroundAction).\n"
                  + " Expected:\n" + _infoGroundActions + "\n"
                  + " Found:\n" + _existingGroundActions);
        }
        // guard_coverages is keyed by propertyId, and hasCoverage must be a not-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGuardCoverages = new HashMap<String, TableInfo.Column>(2);
        _columnsGuardCoverages.put("propertyId", new TableInfo.Column("propertyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardCoverages.put("hasCoverage", new TableInfo.Column("hasCoverage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardCoverages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardCoverages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardCoverages = new TableInfo("guard_coverages", _columnsGuardCoverages, _foreignKeysGuardCoverages, _indicesGuardCoverages);
        final TableInfo _existingGuardCoverages = TableInfo.read(_db, "guard_coverages");
        if (!_infoGuardCoverages.equals(_existingGuardCoverages)) {
          return new RoomOpenHelper.ValidationResult(false, "guard_coverages(com.ralderio.android.net.model.GuardCoverage).\n"
                  + " Expected:\n" + _infoGuardCoverages + "\n"
                  + " Found:\n" + _existingGuardCoverages);
        }
        // Reached only after all seven comparisons pass, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "76506e7362d13f235ef80e5bb5d15662", "9696da9c115fe28596082753f95f8251");
    // Builds the helper configuration from the caller's context and database name, attaching the
    // callback above so schema events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual SQLite helper comes from the configured factory, so the storage backend is chosen
    // by the configuration rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches the same seven tables for writes so observers are notified. The empty maps state that
  // there are no shadow full-text tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "guard_events","guard_incidents","guard_summaries","guard_pictures","guard_prices","ground_actions","guard_coverages");
  }

  // Deletes every row but keeps the tables. Blocking work, so it refuses to run on the main
  // thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread rather than blocking the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so they commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `guard_events`");
      _db.execSQL("DELETE FROM `guard_incidents`");
      _db.execSQL("DELETE FROM `guard_summaries`");
      _db.execSQL("DELETE FROM `guard_pictures`");
      _db.execSQL("DELETE FROM `guard_prices`");
      _db.execSQL("DELETE FROM `ground_actions`");
      _db.execSQL("DELETE FROM `guard_coverages`");
      // Without this mark, endTransaction rolls back every delete. If any DELETE throws, the mark
      // is skipped.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, ending the transaction whether it committed or rolled
      // back.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so freed pages reach the main file. The returned
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the volatile fast path avoids locking once the DAO exists. Inside the
  // lock the null test is repeated, so two racing threads still share a single instance.
  @Override
  public GuardEventDao eventDao() {
    if (_guardEventDao != null) {
      return _guardEventDao;
    } else {
      synchronized(this) {
        if(_guardEventDao == null) {
          _guardEventDao = new GuardEventDao_Impl(this);
        }
        return _guardEventDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the incident DAO.
  @Override
  public GuardIncidentDao incidentDao() {
    if (_guardIncidentDao != null) {
      return _guardIncidentDao;
    } else {
      synchronized(this) {
        if(_guardIncidentDao == null) {
          _guardIncidentDao = new GuardIncidentDao_Impl(this);
        }
        return _guardIncidentDao;
      }
    }
  }

  // Same pattern for the report DAO.
  @Override
  public GuardReportDao reportDao() {
    if (_guardReportDao != null) {
      return _guardReportDao;
    } else {
      synchronized(this) {
        if(_guardReportDao == null) {
          _guardReportDao = new GuardReportDao_Impl(this);
        }
        return _guardReportDao;
      }
    }
  }

  // Same pattern for the price DAO.
  @Override
  public GuardPriceDao priceDao() {
    if (_guardPriceDao != null) {
      return _guardPriceDao;
    } else {
      synchronized(this) {
        if(_guardPriceDao == null) {
          _guardPriceDao = new GuardPriceDao_Impl(this);
        }
        return _guardPriceDao;
      }
    }
  }

  // Same pattern for the ground-action DAO.
  @Override
  public GroundActionDao actionDao() {
    if (_groundActionDao != null) {
      return _groundActionDao;
    } else {
      synchronized(this) {
        if(_groundActionDao == null) {
          _groundActionDao = new GroundActionDao_Impl(this);
        }
        return _groundActionDao;
      }
    }
  }

  // Same pattern for the coverage DAO. Every accessor locks on this same object.
  @Override
  public GuardCoverageDao coverageDao() {
    if (_guardCoverageDao != null) {
      return _guardCoverageDao;
    } else {
      synchronized(this) {
        if(_guardCoverageDao == null) {
          _guardCoverageDao = new GuardCoverageDao_Impl(this);
        }
        return _guardCoverageDao;
      }
    }
  }
}
