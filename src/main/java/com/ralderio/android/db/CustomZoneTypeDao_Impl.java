/*
 * Reads and writes rows of the custom_zone_type table through a RoomDatabase handle. Each read
 * maps the id and zone_type columns into CustomZoneType objects in the same way. findAll returns
 * LiveData that runs its query again whenever the invalidation tracker reports a change to
 * custom_zone_type. listAll and findCustomZoneType run once as suspend calls through
 * CoroutinesRoom. The single write goes through a prepared insertion adapter inside a transaction,
 * and that commit is what makes the tracker refresh the LiveData.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.CustomZoneType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomZoneTypeDao_Impl implements CustomZoneTypeDao {
  // Database handle shared by every query, transaction and the insertion adapter in this class.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every addCustomZoneType call, so the INSERT text
  // is prepared only once per DAO.
  private final EntityInsertionAdapter<CustomZoneType> __insertionAdapterOfCustomZoneType;

  public CustomZoneTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomZoneType = new EntityInsertionAdapter<CustomZoneType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh AUTOINCREMENT id; any
        // other id replaces the row holding it because of OR REPLACE. For example, id 0 with name
        // "A" adds a new row, while id 5 with name "A" overwrites row 5.
        return "INSERT OR REPLACE INTO `custom_zone_type` (`id`,`zone_type`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomZoneType value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, but the schema declares zone_type NOT NULL, so such a
        // row cannot be stored.
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
      }
    };
  }

  @Override
  public LiveData<List<CustomZoneType>> findAll() {
    final String _sql = "SELECT * FROM custom_zone_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside a transaction (false). The LiveData runs call again on each
    // invalidation of custom_zone_type while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_zone_type"}, false, new Callable<List<CustomZoneType>>() {
      @Override
      public List<CustomZoneType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<CustomZoneType> _result = new ArrayList<CustomZoneType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomZoneType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpZoneType;
            _tmpZoneType = _cursor.getString(_cursorIndexOfZoneType);
            _item = new CustomZoneType(_tmpId,_tmpZoneType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused by every re-run of the LiveData, so it cannot be released in
      // call; it is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object listAll(Continuation<? super List<CustomZoneType>> continuation) {
    final String _sql = "SELECT * FROM custom_zone_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One-shot read: the statement is used once and released in the finally block below, so each
    // listAll call acquires its own statement.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CustomZoneType>>() {
      @Override
      public List<CustomZoneType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final List<CustomZoneType> _result = new ArrayList<CustomZoneType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomZoneType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpZoneType;
            _tmpZoneType = _cursor.getString(_cursorIndexOfZoneType);
            _item = new CustomZoneType(_tmpId,_tmpZoneType);
            _result.add(_item);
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
  public Object findCustomZoneType(final String zoneType, Continuation<? super CustomZoneType> continuation) {
    final String _sql = "SELECT * FROM custom_zone_type WHERE zone_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL "= NULL" never matches, so a null zoneType always yields a null result rather than an
    // error.
    if (zoneType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneType);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<CustomZoneType>() {
      @Override
      public CustomZoneType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final CustomZoneType _result;
          // Only the first row is read. zone_type has no unique index, so if names repeat,
          // whichever matching row SQLite returns first is used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpZoneType;
            _tmpZoneType = _cursor.getString(_cursorIndexOfZoneType);
            _result = new CustomZoneType(_tmpId,_tmpZoneType);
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
  public Object addCustomZoneType(final CustomZoneType zoneType, Continuation<? super Unit> continuation) {
    // true runs the callable in a transaction context; the explicit begin and end below commit
    // only if insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomZoneType.insert(zoneType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
