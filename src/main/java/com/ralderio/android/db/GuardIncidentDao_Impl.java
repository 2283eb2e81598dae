/*
 * Stores guard incidents per property in guard_incidents and reads them back in three forms. The
 * incident list is paged through a DataSource.Factory. Flows track one incident, or a property's
 * latest incident that has not been cancelled. A one-shot count measures how far an incident sits
 * from the top of the list. Inserts use OR IGNORE, so a row that hits a uniqueness conflict is
 * skipped and the stored row, including its status, stays unchanged. Status changes and deletes
 * each reuse a shared prepared statement and run in their own transaction.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.GuardIncident;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * guard_incidents has no creation time or cancel flag, so incidents are ordered by their id,
 * which grows with time, and a cancelled incident is marked by its status alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardIncidentDao_Impl implements GuardIncidentDao {
  // Handle shared by the adapter, the three shared statements, every query and the transactions in
  // this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuardIncident> __insertionAdapterOfGuardIncident;

  // Shared statement reused across updateIncidentStatus calls; each acquire is paired with a
  // release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIncidentStatus;

  // Shared statement reused across cancelGuardIncident calls; it writes a fixed status, so only
  // the incident id is bound.
  private final SharedSQLiteStatement __preparedStmtOfCancelGuardIncident;

  // Shared statement reused across deleteIncidents calls; it removes every incident of one
  // property.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIncidents;

  public GuardIncidentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuardIncident = new EntityInsertionAdapter<GuardIncident>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE differs from the OR REPLACE used by the other tables here: a conflicting
        // incident is left as stored, so a status set locally survives a later re-insert of the
        // same incident.
        return "INSERT OR IGNORE INTO `guard_incidents` (`incident_id`,`zone_number`,`status`,`property_id`,`_triggeredAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardIncident value) {
        // incident_id is bound as given, with no nullif, so the caller supplies it and 0 is stored
        // as 0.
        stmt.bindLong(1, value.getIncidentId());
        if (value.getZoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZoneNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        stmt.bindLong(4, value.getPropertyId());
        if (value.get_triggeredAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_triggeredAt());
        }
      }
    };
    this.__preparedStmtOfUpdateIncidentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE guard_incidents SET status = ? WHERE incident_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCancelGuardIncident = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This literal must match the status that findLatestGuardIncident excludes, or cancelled
        // incidents would reappear as the latest.
        final String _query = "UPDATE guard_incidents SET status = 'user_canceled' WHERE incident_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIncidents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guard_incidents WHERE property_id = ?";
        return _query;
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, GuardIncident> findGuardIncidents(final int propertyId) {
    // The statement is bound once and shared by every DataSource the factory creates. After each
    // change to guard_incidents, the paging library asks the factory for a new
    // LimitOffsetDataSource over the same query.
    final String _sql = "SELECT * FROM guard_incidents WHERE property_id = ? ORDER BY incident_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    return new DataSource.Factory<Integer, GuardIncident>() {
      @Override
      public LimitOffsetDataSource<GuardIncident> create() {
        // LimitOffsetDataSource reads pages by adding LIMIT and OFFSET to this query, and
        // invalidates itself when guard_incidents changes.
        return new LimitOffsetDataSource<GuardIncident>(__db, _statement, false, "guard_incidents") {
          @Override
          protected List<GuardIncident> convertRows(Cursor cursor) {
            final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(cursor, "incident_id");
            final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "zone_number");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(cursor, "property_id");
            final int _cursorIndexOf_triggeredAt = CursorUtil.getColumnIndexOrThrow(cursor, "_triggeredAt");
            final List<GuardIncident> _result = new ArrayList<GuardIncident>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GuardIncident _item;
              final int _tmpIncidentId;
              _tmpIncidentId = cursor.getInt(_cursorIndexOfIncidentId);
              final String _tmpZoneNumber;
              _tmpZoneNumber = cursor.getString(_cursorIndexOfZoneNumber);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final int _tmpPropertyId;
              _tmpPropertyId = cursor.getInt(_cursorIndexOfPropertyId);
              final String _tmp_triggeredAt;
              _tmp_triggeredAt = cursor.getString(_cursorIndexOf_triggeredAt);
              _item = new GuardIncident(_tmpIncidentId,_tmpZoneNumber,_tmpStatus,_tmpPropertyId,_tmp_triggeredAt);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object countIncidents(final int propertyId, final int incidentId, Continuation<? super Integer> continuation) {
    // Counts the property's incidents whose id is at or above the given one. For example, with ids
    // 9, 7 and 3 and incidentId 7, the count is 2, which is incident 7's 1-based position in the
    // list that findGuardIncidents orders by id descending.
    final String _sql = "SELECT COUNT(incident_id) FROM guard_incidents WHERE property_id = ? AND incident_id >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, incidentId);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one row, giving 0 when nothing matches, so the null
          // branches only guard against an unexpected cursor.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public Flow<GuardIncident> findGuardIncident(final int incidentId) {
    final String _sql = "SELECT * FROM guard_incidents WHERE incident_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, incidentId);
    // Each change to guard_incidents makes the Flow query again. The Flow emits null when the
    // incident is missing, including after deleteIncidents removes it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"guard_incidents"}, new Callable<GuardIncident>() {
      @Override
      public GuardIncident call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOf_triggeredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "_triggeredAt");
          final GuardIncident _result;
          if(_cursor.moveToFirst()) {
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final String _tmpZoneNumber;
            _tmpZoneNumber = _cursor.getString(_cursorIndexOfZoneNumber);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmp_triggeredAt;
            _tmp_triggeredAt = _cursor.getString(_cursorIndexOf_triggeredAt);
            _result = new GuardIncident(_tmpIncidentId,_tmpZoneNumber,_tmpStatus,_tmpPropertyId,_tmp_triggeredAt);
          } else {
            _result = null;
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

  @Override
  public Flow<GuardIncident> findLatestGuardIncident(final int propertyId) {
    // IS NOT is used instead of !=, so rows with a NULL status are kept: NULL != 'user_canceled'
    // evaluates to NULL and would drop them. LIMIT 1 with ORDER BY incident_id DESC picks the
    // highest remaining id.
    final String _sql = "SELECT * FROM guard_incidents WHERE property_id = ? AND status IS NOT 'user_canceled' ORDER BY incident_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"guard_incidents"}, new Callable<GuardIncident>() {
      @Override
      public GuardIncident call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOf_triggeredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "_triggeredAt");
          final GuardIncident _result;
          if(_cursor.moveToFirst()) {
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final String _tmpZoneNumber;
            _tmpZoneNumber = _cursor.getString(_cursorIndexOfZoneNumber);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmp_triggeredAt;
            _tmp_triggeredAt = _cursor.getString(_cursorIndexOf_triggeredAt);
            _result = new GuardIncident(_tmpIncidentId,_tmpZoneNumber,_tmpStatus,_tmpPropertyId,_tmp_triggeredAt);
          } else {
            _result = null;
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

  @Override
  public Object addGuardIncidents(final List<GuardIncident> incidents, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction. Under OR IGNORE a conflicting row is
          // skipped on its own while the rest are inserted, whereas a thrown error rolls back the
          // entire list.
          __insertionAdapterOfGuardIncident.insert(incidents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addGuardIncident(final GuardIncident incident, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuardIncident.insert(incident);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIncidentStatus(final int incidentId, final String status, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIncidentStatus.acquire();
        int _argIndex = 1;
        // A null status is stored as SQL NULL; findLatestGuardIncident still returns such rows.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        // The arguments are bound in placeholder order: the status goes to the first ?, the
        // incident id to the second.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, incidentId);
        __db.beginTransaction();
        try {
          // If no incident has this id, nothing is updated and no error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIncidentStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object cancelGuardIncident(final int incidentId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCancelGuardIncident.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, incidentId);
        __db.beginTransaction();
        try {
          // If no incident has this id, nothing changes, and no row is created to hold the
          // cancellation.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCancelGuardIncident.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteIncidents(final int propertyId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncidents.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, propertyId);
        __db.beginTransaction();
        try {
          // All incidents of the property are removed in one statement, and the paged list and
          // Flows refresh after the commit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIncidents.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndAddIncidents(final int propertyId, final List<GuardIncident> incidents, Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default deleteAndAddIncidents inside one suspendable
    // transaction, so observers see only the committed result of all its steps.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return GuardIncidentDao.DefaultImpls.deleteAndAddIncidents(GuardIncidentDao_Impl.this, propertyId, incidents, __cont);
      }
    }, continuation);
  }
}
