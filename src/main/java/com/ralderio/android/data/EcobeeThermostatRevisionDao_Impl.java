/*
 * Room DAO that stores and reads ecobee_revisions rows, calling suspending Kotlin methods through
 * CoroutinesRoom.execute. One shared EntityInsertionAdapter turns an EcobeeThermostatRevision into
 * the eight bound columns for both insert methods. Each insert runs inside its own transaction.
 * The two search methods bind their arguments to a pooled RoomSQLiteQuery before execution. Their
 * callables map cursor columns back into EcobeeThermostatRevision objects, then close the cursor
 * and release the query.
 */
package com.ralderio.android.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the ecobee_revisions table. Reads return only rows whose expires_at is at or after
 * the supplied now value.
 */
@SuppressWarnings("unchecked")
public final class EcobeeThermostatRevisionDao_Impl implements EcobeeThermostatRevisionDao {
  /**
   * Database that every transaction and query in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter<EcobeeThermostatRevision> __insertionAdapterOfEcobeeThermostatRevision;

  public EcobeeThermostatRevisionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcobeeThermostatRevision = new EntityInsertionAdapter<EcobeeThermostatRevision>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key replaces the stored row
        // instead of failing. The column order here fixes the bind indexes 1 to 8 used in bind().
        return "INSERT OR REPLACE INTO `ecobee_revisions` (`id`,`partition_id`,`name`,`connected`,`setting_revision`,`alert_revision`,`runtime_revision`,`expires_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcobeeThermostatRevision value) {
        // Nullable string fields are bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // partitionId, connected and expiresAt are bound with no null check, so their getters
        // return primitives.
        stmt.bindLong(2, value.getPartitionId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the read path turns any non-zero value back into true.
        _tmp = value.getConnected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSettingRevision() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSettingRevision());
        }
        if (value.getAlertRevision() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlertRevision());
        }
        if (value.getRuntimeRevision() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRuntimeRevision());
        }
        stmt.bindLong(8, value.getExpiresAt());
      }
    };
  }

  @Override
  public Object insertThermostatRevision(
      final EcobeeThermostatRevision ecobeeThermostatRevision,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable as a transactional write. The caller
    // suspends until it finishes, and the result is Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcobeeThermostatRevision.insert(ecobeeThermostatRevision);
          // Without this call endTransaction rolls the insert back. If insert throws, this line is
          // skipped and the finally block discards the change.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertThermostatRevisions(
      final List<EcobeeThermostatRevision> ecobeeThermostatRevisions,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every row is stored or none
          // is; an empty list writes nothing.
          __insertionAdapterOfEcobeeThermostatRevision.insert(ecobeeThermostatRevisions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchThermostatRevisions(final int partitionId, final long now,
      Continuation<? super List<EcobeeThermostatRevision>> continuation) {
    // The comparison is inclusive. With now = 1000, a row whose expires_at is 1000 is still
    // included. Rows are ordered by name.
    final String _sql = "SELECT * FROM ecobee_revisions WHERE partition_id = ? AND expires_at >= ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partitionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EcobeeThermostatRevision>>() {
      @Override
      public List<EcobeeThermostatRevision> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop; a missing column throws instead of
          // returning bad data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "partition_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfSettingRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_revision");
          final int _cursorIndexOfAlertRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_revision");
          final int _cursorIndexOfRuntimeRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime_revision");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
          // Pre-sizes the list to the row count, and returns an empty list when no row matches.
          final List<EcobeeThermostatRevision> _result = new ArrayList<EcobeeThermostatRevision>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EcobeeThermostatRevision _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpPartitionId;
            _tmpPartitionId = _cursor.getInt(_cursorIndexOfPartitionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            // A stored 1 becomes true and a stored 0 becomes false.
            _tmpConnected = _tmp != 0;
            final String _tmpSettingRevision;
            _tmpSettingRevision = _cursor.getString(_cursorIndexOfSettingRevision);
            final String _tmpAlertRevision;
            _tmpAlertRevision = _cursor.getString(_cursorIndexOfAlertRevision);
            final String _tmpRuntimeRevision;
            _tmpRuntimeRevision = _cursor.getString(_cursorIndexOfRuntimeRevision);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _item = new EcobeeThermostatRevision(_tmpId,_tmpPartitionId,_tmpName,_tmpConnected,_tmpSettingRevision,_tmpAlertRevision,_tmpRuntimeRevision,_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns both resources even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchThermostatRevision(final int partitionId, final String id, final long now,
      Continuation<? super EcobeeThermostatRevision> continuation) {
    // No ORDER BY is given, and only the first returned row is used.
    final String _sql = "SELECT * FROM ecobee_revisions WHERE id = ? AND partition_id = ? AND expires_at >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Under SQL rules, id = NULL is never true, so a null id yields no row and a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, partitionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, now);
    return CoroutinesRoom.execute(__db, false, new Callable<EcobeeThermostatRevision>() {
      @Override
      public EcobeeThermostatRevision call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "partition_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfSettingRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_revision");
          final int _cursorIndexOfAlertRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_revision");
          final int _cursorIndexOfRuntimeRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime_revision");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
          final EcobeeThermostatRevision _result;
          // An empty cursor gives a null result. For example, with now = 1000, a matching row
          // whose expires_at is 999 is filtered out, and null is returned.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpPartitionId;
            _tmpPartitionId = _cursor.getInt(_cursorIndexOfPartitionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnected);
            _tmpConnected = _tmp != 0;
            final String _tmpSettingRevision;
            _tmpSettingRevision = _cursor.getString(_cursorIndexOfSettingRevision);
            final String _tmpAlertRevision;
            _tmpAlertRevision = _cursor.getString(_cursorIndexOfAlertRevision);
            final String _tmpRuntimeRevision;
            _tmpRuntimeRevision = _cursor.getString(_cursorIndexOfRuntimeRevision);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new EcobeeThermostatRevision(_tmpId,_tmpPartitionId,_tmpName,_tmpConnected,_tmpSettingRevision,_tmpAlertRevision,_tmpRuntimeRevision,_tmpExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
