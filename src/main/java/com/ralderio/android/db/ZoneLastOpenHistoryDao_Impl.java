/*
 * Runs ZoneLastOpenHistoryDao's three statements against zone_last_open_histories. The two writes
 * are blocking calls that each open their own transaction and refuse to run inside a suspending
 * transaction. The read returns LiveData whose query re-runs whenever the invalidation tracker
 * reports a change to the table.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.ZoneLastOpenHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoneLastOpenHistoryDao_Impl implements ZoneLastOpenHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneLastOpenHistory> __insertionAdapterOfZoneLastOpenHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateZoneLastOpenHistory;

  public ZoneLastOpenHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneLastOpenHistory = new EntityInsertionAdapter<ZoneLastOpenHistory>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose (partition_id, zone_id) already exists and keeps the stored
        // update_time. For example, inserting (1, 5, null) when (1, 5, 300) is stored leaves 300
        // in place.
        return "INSERT OR IGNORE INTO `zone_last_open_histories` (`partition_id`,`zone_id`,`update_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneLastOpenHistory value) {
        // Each field is a boxed Integer and is bound as NULL when unset. A NULL in either key
        // column breaks the table's NOT NULL rule, and under OR IGNORE that row is skipped without
        // an error.
        if (value.getPartitionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPartitionId());
        }
        if (value.getZoneId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getZoneId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfUpdateZoneLastOpenHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is update_time, slot 2 partition_id and slot 3 zone_id; updateZoneLastOpenHistory
        // binds in this order.
        final String _query = "UPDATE zone_last_open_histories SET update_time = ? WHERE partition_id = ? AND zone_id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<ZoneLastOpenHistory>> getZoneLastOpenHistories(final int partitionId) {
    final String _sql = "SELECT * FROM zone_last_open_histories WHERE partition_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partitionId);
    // createLiveData registers the table with the invalidation tracker, so a change to
    // zone_last_open_histories makes the query run again. false means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zone_last_open_histories"}, false, new Callable<List<ZoneLastOpenHistory>>() {
      @Override
      public List<ZoneLastOpenHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPartitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "partition_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final List<ZoneLastOpenHistory> _result = new ArrayList<ZoneLastOpenHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZoneLastOpenHistory _item;
            final Integer _tmpPartitionId;
            // Each value is read into a boxed Integer after an isNull check, because Cursor.getInt
            // returns 0 for NULL. A zone whose time was never set therefore comes back with a null
            // update time rather than 0.
            if (_cursor.isNull(_cursorIndexOfPartitionId)) {
              _tmpPartitionId = null;
            } else {
              _tmpPartitionId = _cursor.getInt(_cursorIndexOfPartitionId);
            }
            final Integer _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            }
            final Integer _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            }
            _item = new ZoneLastOpenHistory();
            _item.setPartitionId(_tmpPartitionId);
            _item.setZoneId(_tmpZoneId);
            _item.setUpdateTime(_tmpUpdateTime);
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
  public void createZoneLastOpenHistory(final ZoneLastOpenHistory history) {
    // Throws if the calling thread is inside a suspending transaction; the insert then runs in its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneLastOpenHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateZoneLastOpenHistory(final int partitionId, final int zoneId, final int updateTime) {
    __db.assertNotSuspendingTransaction();
    // The shared UPDATE statement is taken from the pool, bound, and returned in finally even if
    // the update fails. For example, (partitionId 1, zoneId 5, updateTime 300) sets update_time to
    // 300 on row (1, 5), and changes nothing if that row was never created.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateZoneLastOpenHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, partitionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, zoneId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateZoneLastOpenHistory.release(_stmt);
    }
  }
}
