/*
 * Runs the alarm queries against the Room database. The two write methods insert a record or a
 * batch of events inside a transaction as suspending calls. The two read methods return flows that
 * re-run their SELECT whenever Room reports a change to the table they read. Inserts use INSERT OR
 * REPLACE, so a row with an existing id overwrites the old one. The insertion adapters are built
 * once in the constructor and reused for every write.
 */
package com.ralderio.android.app.alarm.data;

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

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlarmRecord> __insertionAdapterOfAlarmRecord;

  private final EntityInsertionAdapter<AlarmEvent> __insertionAdapterOfAlarmEvent;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 4 follow the column list in createQuery. A null status or plan is
    // bound as NULL, which the NOT NULL columns reject with a constraint error.
    this.__insertionAdapterOfAlarmRecord = new EntityInsertionAdapter<AlarmRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `alarm_records` (`id`,`property_id`,`status`,`plan`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPropertyId());
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getMPlan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMPlan());
        }
      }
    };
    this.__insertionAdapterOfAlarmEvent = new EntityInsertionAdapter<AlarmEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `alarm_events` (`id`,`event_type`,`partition_id`,`record_id`,`restored`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmEvent value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventType());
        }
        stmt.bindLong(3, value.getPartitionId());
        stmt.bindLong(4, value.getRecordId());
        final int _tmpRestored;
        // SQLite has no boolean type, so restored is stored as 1 for true and 0 for false; reads
        // turn any nonzero value back into true.
        _tmpRestored = value.getRestored() ? 1 : 0;
        stmt.bindLong(5, _tmpRestored);
      }
    };
  }

  @Override
  public Flow<AlarmRecord> findAlarmRecord(final int propertyId) {
    // ORDER BY id DESC LIMIT 1 picks the record with the highest id for the property; for example,
    // ids 3 and 7 for property 12 give record 7.
    final String _sql = "SELECT * FROM alarm_records WHERE property_id = ? ORDER BY id DESC LIMIT 1";
    // The statement is acquired once and reused by every run of the flow, and it is released only
    // when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    // false means the query runs outside a transaction. The table array names what the flow
    // watches, so any write to alarm_records re-emits, even a write for another property.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"alarm_records"}, new Callable<AlarmRecord>() {
      @Override
      public AlarmRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final AlarmRecord _result;
          // When no row matches, the result is null, so the flow emits null until a record for the
          // property exists.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPlan;
            _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            _result = new AlarmRecord(_tmpId,_tmpPropertyId,_tmpStatus,_tmpPlan);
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
  public Object addAlarmRecord(final AlarmRecord record, Continuation<? super Unit> continuation) {
    // true asks Room to run this in its transaction context. The callable also opens its own
    // transaction, and endTransaction in finally rolls back when setTransactionSuccessful was not
    // reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlarmRecord.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AlarmEvent>> findAlarmEvents(final int recordId, final boolean restored) {
    // For example, findAlarmEvents(5, false) binds 5 and 0 and selects the unrestored events of
    // record 5; the order is not fixed, because there is no ORDER BY.
    final String _sql = "SELECT * FROM alarm_events WHERE record_id = ? AND restored = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    final int _tmpRestored = restored ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpRestored);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"alarm_events"}, new Callable<List<AlarmEvent>>() {
      @Override
      public List<AlarmEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfPartitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "partition_id");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "restored");
          // The list is sized from the cursor count up front; an empty result gives an empty list,
          // never null.
          final List<AlarmEvent> _result = new ArrayList<AlarmEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmEvent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            final int _tmpPartitionId;
            _tmpPartitionId = _cursor.getInt(_cursorIndexOfPartitionId);
            final int _tmpRecordId;
            _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
            final boolean _tmpRestored;
            final int _tmpRestoredInt;
            _tmpRestoredInt = _cursor.getInt(_cursorIndexOfRestored);
            _tmpRestored = _tmpRestoredInt != 0;
            _item = new AlarmEvent(_tmpId,_tmpEventType,_tmpPartitionId,_tmpRecordId,_tmpRestored);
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

  @Override
  public Object addAlarmEvents(final List<AlarmEvent> events, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch goes in one transaction, so an exception on any event rolls back all
          // of them; an empty list commits nothing.
          __insertionAdapterOfAlarmEvent.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
