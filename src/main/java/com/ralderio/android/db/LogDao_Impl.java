/*
 * Stores hardware log entries in the logs table and serves filtered, paged views of them. Inserts
 * and deletes are blocking calls, and each runs in its own transaction. Both finders bind their
 * arguments into one query and then return a DataSource.Factory. The LimitOffsetDataSource that
 * each factory creates pages through the rows and is invalidated when the logs table changes. It
 * maps each page's cursor rows into Log objects. The two finders use the same event filter and
 * newest-first ordering; findLogsAfter also applies a lower bound on device_timestamp.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.hardware.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a row that conflicts on a unique constraint is replaced
  // rather than rejected.
  private final EntityInsertionAdapter<Log> __insertionAdapterOfLog;

  // Compiled delete statement shared between calls and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogs;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `logs` (`device_timestamp`,`update_id`,`hardware_id`,`update_name`,`update_value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Log value) {
        stmt.bindLong(1, value.getDeviceTimestamp());
        // update_id is written with bindDouble and read back with getDouble, so both directions
        // use the same numeric form.
        stmt.bindDouble(2, value.getUpdateId());
        stmt.bindLong(3, value.getHardwareId());
        // Null name or value strings are stored as SQL NULL through bindNull instead of being
        // passed to bindString.
        if (value.getUpdateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateName());
        }
        if (value.getUpdateValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateValue());
        }
      }
    };
    this.__preparedStmtOfDeleteLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM logs where hardware_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addLogs(final List<Log> logs) {
    // Throws if this thread is inside a suspending Room transaction, because this blocking
    // transaction must not be started there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; a failure on any row rolls back all of
      // them, and an empty list writes nothing.
      __insertionAdapterOfLog.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLogs(final int hwid) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and is released in the finally block
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hwid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogs.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Log> findLogs(final int hwid) {
    // A row matches when its hardware_id is equal to the argument and any one branch of the filter
    // holds. For example, partition_status with the value 'armed stay x' matches through the LIKE
    // prefix, but the value 'disarmed' does not. Results are ordered newest first by update_id.
    final String _sql = "\n"
            + "            SELECT * FROM logs \n"
            + "            WHERE\n"
            + "                (\n"
            + "                    (\n"
            + "                        (update_name = 'f_key' or update_name = 'a_key' or update_name = 'p_key' or update_name = 'aux_input') AND update_value = 'activated'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'duress' AND update_value = '0000'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'Online'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'Offline'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'partition_status' AND (update_value LIKE 'armed away%' OR update_value = 'in alarm' OR update_value LIKE 'armed stay%') \n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'partition_arm_status' AND update_value LIKE 'opening user%'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'partition_arm_status' AND update_value LIKE 'opening special'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'zone_alarm'\n"
            + "                    )\n"
            + "                )\n"
            + "                AND\n"
            + "                hardware_id = ?\n"
            + "            ORDER BY\n"
            + "                update_id \n"
            + "            DESC\n"
            + "            ";
    // Bound once here; every data source the factory creates pages over this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hwid);
    // Paging asks the factory for a new data source after each invalidation, so create() builds a
    // fresh one every time.
    return new DataSource.Factory<Integer, Log>() {
      @Override
      public LimitOffsetDataSource<Log> create() {
        // Watching the "logs" table invalidates the source after any insert or delete there; false
        // means pages are read without a wrapping transaction.
        return new LimitOffsetDataSource<Log>(__db, _statement, false, "logs") {
          @Override
          protected List<Log> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, and a missing column throws instead of
            // producing partly empty Log objects.
            final int _cursorIndexOfDeviceTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "device_timestamp");
            final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(cursor, "update_id");
            final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(cursor, "hardware_id");
            final int _cursorIndexOfUpdateName = CursorUtil.getColumnIndexOrThrow(cursor, "update_name");
            final int _cursorIndexOfUpdateValue = CursorUtil.getColumnIndexOrThrow(cursor, "update_value");
            // The list is sized to the page's row count, so it does not need to grow while the
            // page is read.
            final List<Log> _result = new ArrayList<Log>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Log _item;
              final long _tmpDeviceTimestamp;
              _tmpDeviceTimestamp = cursor.getLong(_cursorIndexOfDeviceTimestamp);
              final double _tmpUpdateId;
              _tmpUpdateId = cursor.getDouble(_cursorIndexOfUpdateId);
              final int _tmpHardwareId;
              _tmpHardwareId = cursor.getInt(_cursorIndexOfHardwareId);
              final String _tmpUpdateName;
              _tmpUpdateName = cursor.getString(_cursorIndexOfUpdateName);
              final String _tmpUpdateValue;
              _tmpUpdateValue = cursor.getString(_cursorIndexOfUpdateValue);
              _item = new Log(_tmpDeviceTimestamp,_tmpUpdateId,_tmpHardwareId,_tmpUpdateName,_tmpUpdateValue);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Log> findLogsAfter(final int hwid, final long cutoff) {
    // Uses the same filter as findLogs plus device_timestamp >= cutoff; with a cutoff of 1000, a
    // row at 1000 is kept and a row at 999 is dropped.
    final String _sql = "\n"
            + "            SELECT * FROM logs \n"
            + "            WHERE\n"
            + "                (\n"
            + "                    (\n"
            + "                        (update_name = 'f_key' or update_name = 'a_key' or update_name = 'p_key' or update_name = 'aux_input') AND update_value = 'activated'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'duress' AND update_value = '0000'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'Online'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'Offline'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'partition_status' AND (update_value LIKE 'armed away%' OR update_value = 'in alarm' OR update_value LIKE 'armed stay%') \n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'partition_arm_status' AND update_value LIKE 'opening user%'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'partition_arm_status' AND update_value LIKE 'opening special'\n"
            + "                    )\n"
            + "                    OR\n"
            + "                    (\n"
            + "                        update_name = 'zone_alarm'\n"
            + "                    )\n"
            + "                )\n"
            + "                AND\n"
            + "                hardware_id = ?\n"
            + "                AND\n"
            + "                device_timestamp >= ?\n"
            + "            ORDER BY\n"
            + "                update_id \n"
            + "            DESC\n"
            + "            ";
    // Two parameters, bound in order: hardware id first, then cutoff.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hwid);
    _argIndex = 2;
    // The cutoff is compared against device_timestamp as stored, so it must be in the same units.
    _statement.bindLong(_argIndex, cutoff);
    return new DataSource.Factory<Integer, Log>() {
      @Override
      public LimitOffsetDataSource<Log> create() {
        return new LimitOffsetDataSource<Log>(__db, _statement, false, "logs") {
          @Override
          protected List<Log> convertRows(Cursor cursor) {
            // The row mapping is the same as in findLogs, so the two finders produce identical Log
            // objects.
            final int _cursorIndexOfDeviceTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "device_timestamp");
            final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(cursor, "update_id");
            final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(cursor, "hardware_id");
            final int _cursorIndexOfUpdateName = CursorUtil.getColumnIndexOrThrow(cursor, "update_name");
            final int _cursorIndexOfUpdateValue = CursorUtil.getColumnIndexOrThrow(cursor, "update_value");
            final List<Log> _result = new ArrayList<Log>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Log _item;
              final long _tmpDeviceTimestamp;
              _tmpDeviceTimestamp = cursor.getLong(_cursorIndexOfDeviceTimestamp);
              final double _tmpUpdateId;
              _tmpUpdateId = cursor.getDouble(_cursorIndexOfUpdateId);
              final int _tmpHardwareId;
              _tmpHardwareId = cursor.getInt(_cursorIndexOfHardwareId);
              final String _tmpUpdateName;
              _tmpUpdateName = cursor.getString(_cursorIndexOfUpdateName);
              final String _tmpUpdateValue;
              _tmpUpdateValue = cursor.getString(_cursorIndexOfUpdateValue);
              _item = new Log(_tmpDeviceTimestamp,_tmpUpdateId,_tmpHardwareId,_tmpUpdateName,_tmpUpdateValue);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
