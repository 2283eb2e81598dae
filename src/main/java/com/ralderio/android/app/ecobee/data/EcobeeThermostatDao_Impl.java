/*
 * Persists ecobee thermostats and their cached report rows with Room, and exposes them as Flows.
 * On insert, a thermostat's nested runtime and setting values are flattened into columns of
 * ecobee_thermostats. On read, they are rebuilt into EcobeeThermostatRuntime and
 * EcobeeThermostatSetting objects, so the insert column order and the read mapping must change
 * together. Three reusable update statements each change one column by thermostat id. The IN-list
 * methods build their SQL on each call because the placeholder count follows the list size. Report
 * reads filter by an expiry time the caller passes in, and each write suspends inside a
 * transaction.
 */
package com.ralderio.android.app.ecobee.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EcobeeThermostatDao_Impl implements EcobeeThermostatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EcobeeThermostat> __insertionAdapterOfEcobeeThermostat;

  // Writes to ecobee_reports. It is kept separate from the thermostat adapter because reports have
  // their own table and an integer id.
  private final EntityInsertionAdapter<EcobeeThermostatReport> __insertionAdapterOfEcobeeThermostatReport;

  // Each of the three prepared updates sets a single column of one thermostat and is shared across
  // calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThermostatHvac;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThermostatDesiredCool;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThermostatDesiredHeat;

  public EcobeeThermostatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcobeeThermostat = new EntityInsertionAdapter<EcobeeThermostat>(__db) {
      // The column order must match the bind indexes below: 1–2 come from the thermostat, 3–11
      // from getRuntime() and 12–13 from getSetting(). The id is a string with no nullif, so it is
      // stored as given, and OR REPLACE replaces whichever row conflicts on a key.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ecobee_thermostats` (`id`,`name`,`actual_temperature`,`desired_heat`,`desired_cool`,`actual_humidity`,`runtime_rev`,`desiredCoolRangeLow`,`desiredCoolRangeHigh`,`desiredHeatRangeLow`,`desiredHeatRangeHigh`,`hvac_mode`,`heatCoolMinDelta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcobeeThermostat value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // getRuntime() and getSetting() are dereferenced with no null check, so both must be
        // present on every thermostat passed in. The integer fields go through bindLong by
        // widening.
        stmt.bindLong(3, value.getRuntime().getActualTemperature());
        stmt.bindLong(4, value.getRuntime().getDesiredHeat());
        stmt.bindLong(5, value.getRuntime().getDesiredCool());
        stmt.bindLong(6, value.getRuntime().getActualHumidity());
        if (value.getRuntime().getRuntimeRev() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRuntime().getRuntimeRev());
        }
        stmt.bindLong(8, value.getRuntime().getDesiredCoolRangeLow());
        stmt.bindLong(9, value.getRuntime().getDesiredCoolRangeHigh());
        stmt.bindLong(10, value.getRuntime().getDesiredHeatRangeLow());
        stmt.bindLong(11, value.getRuntime().getDesiredHeatRangeHigh());
        if (value.getSetting().getHvacMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSetting().getHvacMode());
        }
        // The value from getHeatCoolDelta is stored in the heatCoolMinDelta column and read back
        // from it as the setting's second constructor argument.
        stmt.bindLong(13, value.getSetting().getHeatCoolDelta());
      }
    };
    this.__insertionAdapterOfEcobeeThermostatReport = new EntityInsertionAdapter<EcobeeThermostatReport>(__db) {
      // nullif(?, 0) turns a report id of 0 into NULL, so a new report is not written with id 0. A
      // non-zero id such as 5 is kept and, under OR REPLACE, overwrites the stored row it
      // conflicts with.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ecobee_reports` (`id`,`thermostat_id`,`report_row`,`expires_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcobeeThermostatReport value) {
        stmt.bindLong(1, value.getId());
        if (value.getThermostatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThermostatId());
        }
        if (value.getReportRow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportRow());
        }
        // expires_at is a long that searchThermostatReport compares with its now argument.
        stmt.bindLong(4, value.getExpiresAt());
      }
    };
    // In all three updates, parameter 1 is the new value and parameter 2 is the thermostat id, and
    // the update methods bind in that order.
    this.__preparedStmtOfUpdateThermostatHvac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ecobee_thermostats SET hvac_mode = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThermostatDesiredCool = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ecobee_thermostats SET desired_cool = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThermostatDesiredHeat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ecobee_thermostats SET desired_heat = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Emits the matching thermostat, or null when no row has that id, and emits again after any
  // write to ecobee_thermostats. A null id binds NULL, and id = NULL is never true in SQL, so that
  // Flow only ever emits null.
  @Override
  public Flow<EcobeeThermostat> searchThermostat(final String thermostatId) {
    final String _sql = "SELECT * FROM ecobee_thermostats WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (thermostatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thermostatId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ecobee_thermostats"}, new Callable<EcobeeThermostat>() {
      @Override
      public EcobeeThermostat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, so the SELECT * order does not
          // matter. A renamed column makes getColumnIndexOrThrow throw instead of reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActualTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_temperature");
          final int _cursorIndexOfDesiredHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "desired_heat");
          final int _cursorIndexOfDesiredCool = CursorUtil.getColumnIndexOrThrow(_cursor, "desired_cool");
          final int _cursorIndexOfActualHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_humidity");
          final int _cursorIndexOfRuntimeRev = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime_rev");
          final int _cursorIndexOfDesiredCoolRangeLow = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredCoolRangeLow");
          final int _cursorIndexOfDesiredCoolRangeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredCoolRangeHigh");
          final int _cursorIndexOfDesiredHeatRangeLow = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredHeatRangeLow");
          final int _cursorIndexOfDesiredHeatRangeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredHeatRangeHigh");
          final int _cursorIndexOfHvacMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hvac_mode");
          final int _cursorIndexOfHeatCoolMinDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "heatCoolMinDelta");
          final EcobeeThermostat _result;
          // Only the first row is read; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpActualTemperature;
            _tmpActualTemperature = _cursor.getInt(_cursorIndexOfActualTemperature);
            final int _tmpDesiredHeat;
            _tmpDesiredHeat = _cursor.getInt(_cursorIndexOfDesiredHeat);
            final int _tmpDesiredCool;
            _tmpDesiredCool = _cursor.getInt(_cursorIndexOfDesiredCool);
            final int _tmpActualHumidity;
            _tmpActualHumidity = _cursor.getInt(_cursorIndexOfActualHumidity);
            final String _tmpRuntimeRev;
            _tmpRuntimeRev = _cursor.getString(_cursorIndexOfRuntimeRev);
            final int _tmpDesiredCoolRangeLow;
            _tmpDesiredCoolRangeLow = _cursor.getInt(_cursorIndexOfDesiredCoolRangeLow);
            final int _tmpDesiredCoolRangeHigh;
            _tmpDesiredCoolRangeHigh = _cursor.getInt(_cursorIndexOfDesiredCoolRangeHigh);
            final int _tmpDesiredHeatRangeLow;
            _tmpDesiredHeatRangeLow = _cursor.getInt(_cursorIndexOfDesiredHeatRangeLow);
            final int _tmpDesiredHeatRangeHigh;
            _tmpDesiredHeatRangeHigh = _cursor.getInt(_cursorIndexOfDesiredHeatRangeHigh);
            final String _tmpHvacMode;
            _tmpHvacMode = _cursor.getString(_cursorIndexOfHvacMode);
            final int _tmpHeatCoolMinDelta;
            _tmpHeatCoolMinDelta = _cursor.getInt(_cursorIndexOfHeatCoolMinDelta);
            // The flat columns are regrouped. The nine runtime values go into the runtime object
            // in the same order they were bound at indexes 3–11, and hvac_mode with
            // heatCoolMinDelta forms the setting.
            final EcobeeThermostatRuntime _tmpRuntime = new EcobeeThermostatRuntime(_tmpActualTemperature,_tmpDesiredHeat,_tmpDesiredCool,_tmpActualHumidity,_tmpRuntimeRev,_tmpDesiredCoolRangeLow,_tmpDesiredCoolRangeHigh,_tmpDesiredHeatRangeLow,_tmpDesiredHeatRangeHigh);
            final EcobeeThermostatSetting _tmpSetting = new EcobeeThermostatSetting(_tmpHvacMode,_tmpHeatCoolMinDelta);
            _result = new EcobeeThermostat(_tmpId,_tmpName,_tmpRuntime,_tmpSetting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query was bound once when searchThermostat was called, and is returned to Room's pool
      // only after this callable is garbage-collected, since each emission runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes one thermostat with OR REPLACE, so inserting an id already stored overwrites all
  // thirteen columns of that row, including the runtime and setting values.
  @Override
  public Object insertThermostat(final EcobeeThermostat ecobeeThermostat, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcobeeThermostat.insert(ecobeeThermostat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list is written inside one transaction, so if any row throws, none of them are
  // committed.
  @Override
  public Object insertThermostats(final List<EcobeeThermostat> ecobeeThermostats, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcobeeThermostat.insert(ecobeeThermostats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Builds the statement on each call. Three ids give DELETE … IN (?,?,?), with the ids bound at
  // 1, 2 and 3 in list order. An empty list appends no placeholders and binds nothing.
  @Override
  public Object deleteThermostats(final List<String> thermostatIds, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ecobee_thermostats WHERE id IN (");
        final int _inputSize = thermostatIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh rather than shared, because the SQL text varies with the list size. The
        // placeholders must already be in place before compiling, and binding follows.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : thermostatIds) {
          // A null element binds NULL, which deletes nothing for that slot because id IN (NULL) is
          // never true.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The IN list is built and bound when this method is called, so the ids are fixed for the life
  // of the Flow. A later change to the caller's list is not seen by re-runs.
  @Override
  public Flow<List<EcobeeThermostat>> searchThermostats(final List<String> thermostatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ecobee_thermostats WHERE id IN (");
    final int _inputSize = thermostatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Equals the number of ? placeholders, so two ids reserve two bind slots in the pooled query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : thermostatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ecobee_thermostats"}, new Callable<List<EcobeeThermostat>>() {
      @Override
      public List<EcobeeThermostat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActualTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_temperature");
          final int _cursorIndexOfDesiredHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "desired_heat");
          final int _cursorIndexOfDesiredCool = CursorUtil.getColumnIndexOrThrow(_cursor, "desired_cool");
          final int _cursorIndexOfActualHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_humidity");
          final int _cursorIndexOfRuntimeRev = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime_rev");
          final int _cursorIndexOfDesiredCoolRangeLow = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredCoolRangeLow");
          final int _cursorIndexOfDesiredCoolRangeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredCoolRangeHigh");
          final int _cursorIndexOfDesiredHeatRangeLow = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredHeatRangeLow");
          final int _cursorIndexOfDesiredHeatRangeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredHeatRangeHigh");
          final int _cursorIndexOfHvacMode = CursorUtil.getColumnIndexOrThrow(_cursor, "hvac_mode");
          final int _cursorIndexOfHeatCoolMinDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "heatCoolMinDelta");
          // Each returned row becomes one thermostat. Ids with no row are absent, so the result
          // can be shorter than the input, and an id repeated in the input still matches its row
          // only once.
          final List<EcobeeThermostat> _result = new ArrayList<EcobeeThermostat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EcobeeThermostat _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpActualTemperature;
            _tmpActualTemperature = _cursor.getInt(_cursorIndexOfActualTemperature);
            final int _tmpDesiredHeat;
            _tmpDesiredHeat = _cursor.getInt(_cursorIndexOfDesiredHeat);
            final int _tmpDesiredCool;
            _tmpDesiredCool = _cursor.getInt(_cursorIndexOfDesiredCool);
            final int _tmpActualHumidity;
            _tmpActualHumidity = _cursor.getInt(_cursorIndexOfActualHumidity);
            final String _tmpRuntimeRev;
            _tmpRuntimeRev = _cursor.getString(_cursorIndexOfRuntimeRev);
            final int _tmpDesiredCoolRangeLow;
            _tmpDesiredCoolRangeLow = _cursor.getInt(_cursorIndexOfDesiredCoolRangeLow);
            final int _tmpDesiredCoolRangeHigh;
            _tmpDesiredCoolRangeHigh = _cursor.getInt(_cursorIndexOfDesiredCoolRangeHigh);
            final int _tmpDesiredHeatRangeLow;
            _tmpDesiredHeatRangeLow = _cursor.getInt(_cursorIndexOfDesiredHeatRangeLow);
            final int _tmpDesiredHeatRangeHigh;
            _tmpDesiredHeatRangeHigh = _cursor.getInt(_cursorIndexOfDesiredHeatRangeHigh);
            final String _tmpHvacMode;
            _tmpHvacMode = _cursor.getString(_cursorIndexOfHvacMode);
            final int _tmpHeatCoolMinDelta;
            _tmpHeatCoolMinDelta = _cursor.getInt(_cursorIndexOfHeatCoolMinDelta);
            final EcobeeThermostatRuntime _tmpRuntime = new EcobeeThermostatRuntime(_tmpActualTemperature,_tmpDesiredHeat,_tmpDesiredCool,_tmpActualHumidity,_tmpRuntimeRev,_tmpDesiredCoolRangeLow,_tmpDesiredCoolRangeHigh,_tmpDesiredHeatRangeLow,_tmpDesiredHeatRangeHigh);
            final EcobeeThermostatSetting _tmpSetting = new EcobeeThermostatSetting(_tmpHvacMode,_tmpHeatCoolMinDelta);
            _item = new EcobeeThermostat(_tmpId,_tmpName,_tmpRuntime,_tmpSetting);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // hvacMode binds to parameter 1 and thermostatId to parameter 2, matching SET hvac_mode = ?
  // WHERE id = ?. An id with no row updates nothing and raises no error.
  @Override
  public Object updateThermostatHvac(final String thermostatId, final String hvacMode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThermostatHvac.acquire();
        int _argIndex = 1;
        // A null mode writes SQL NULL into hvac_mode rather than skipping the update.
        if (hvacMode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hvacMode);
        }
        _argIndex = 2;
        if (thermostatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thermostatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the shared statement is handed back only after
          // the transaction has closed, whether or not it committed.
          __db.endTransaction();
          __preparedStmtOfUpdateThermostatHvac.release(_stmt);
        }
      }
    }, continuation);
  }

  // desiredCool is widened from int to long for binding. Only desired_cool changes; the row's
  // other runtime columns keep their stored values.
  @Override
  public Object updateThermostatDesiredCool(final String thermostatId, final int desiredCool, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThermostatDesiredCool.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, desiredCool);
        _argIndex = 2;
        if (thermostatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thermostatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateThermostatDesiredCool.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes desired_heat with the same binding order as the cool update. For example, ("t1", 68)
  // sets desired_heat to 68 on row t1 and touches no other row.
  @Override
  public Object updateThermostatDesiredHeat(final String thermostatId, final int desiredHeat, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThermostatDesiredHeat.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, desiredHeat);
        _argIndex = 2;
        if (thermostatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thermostatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateThermostatDesiredHeat.release(_stmt);
        }
      }
    }, continuation);
  }

  // The condition expires_at - now > 0 keeps only reports that expire after now. With expires_at
  // 1000, now 900 keeps the row (100 > 0) and now 1000 drops it (0 is not > 0). now is bound once,
  // so later re-runs still filter against that moment.
  @Override
  public Flow<List<EcobeeThermostatReport>> searchThermostatReport(final String thermostatId, final long now) {
    final String _sql = "SELECT * FROM ecobee_reports WHERE (expires_at - ? > 0) AND thermostat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    if (thermostatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thermostatId);
    }
    // Only ecobee_reports is observed, so the Flow runs again when reports are written, but not
    // when time passes an expiry.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ecobee_reports"}, new Callable<List<EcobeeThermostatReport>>() {
      @Override
      public List<EcobeeThermostatReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfThermostatId = CursorUtil.getColumnIndexOrThrow(_cursor, "thermostat_id");
          final int _cursorIndexOfReportRow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_row");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
          // No unexpired report for the thermostat gives an empty list, not null.
          final List<EcobeeThermostatReport> _result = new ArrayList<EcobeeThermostatReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EcobeeThermostatReport _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpThermostatId;
            _tmpThermostatId = _cursor.getString(_cursorIndexOfThermostatId);
            final String _tmpReportRow;
            _tmpReportRow = _cursor.getString(_cursorIndexOfReportRow);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _item = new EcobeeThermostatReport(_tmpId,_tmpThermostatId,_tmpReportRow,_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports go through their own adapter. Each report with id 0 gets a NULL id via nullif, and the
  // whole list commits together or not at all.
  @Override
  public Object insertReports(final List<EcobeeThermostatReport> reports, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcobeeThermostatReport.insert(reports);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
