/*
 * Gives Room-backed access to the custom_room_name table, where each row maps to a CustomRoomName
 * built from its integer id and room_name text. Writes go through one insertion adapter whose
 * statement replaces any row that has the same id. Reads come in three forms: an observable
 * LiveData list that re-queries when the table changes, a one-shot coroutine list, and a coroutine
 * lookup by name. Each read looks up its column indices by name and closes its cursor in a finally
 * block, and the coroutine reads also release their pooled statement there.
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

import com.ralderio.android.net.model.CustomRoomName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomRoomNameDao_Impl implements CustomRoomNameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomRoomName> __insertionAdapterOfCustomRoomName;

  public CustomRoomNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomRoomName = new EntityInsertionAdapter<CustomRoomName>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks a new autoincrement id, while any
        // other id overwrites the row that holds it. For example, id 0 inserts a new row and id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `custom_room_name` (`id`,`room_name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomRoomName value) {
        stmt.bindLong(1, value.getId());
        if (value.getCustomName() == null) {
          // A null name is bound as SQL NULL instead of being passed to bindString.
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomName());
        }
      }
    };
  }

  @Override
  public LiveData<List<CustomRoomName>> findAll() {
    final String _sql = "SELECT * FROM custom_room_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns this callable whenever custom_room_name is invalidated, so the same
    // statement is reused for every refresh. It is released only in finalize, not after each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_room_name"}, false, new Callable<List<CustomRoomName>>() {
      @Override
      public List<CustomRoomName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
          final List<CustomRoomName> _result = new ArrayList<CustomRoomName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomRoomName _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            _item = new CustomRoomName(_tmpId,_tmpRoomName);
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
  public Object listAll(Continuation<? super List<CustomRoomName>> continuation) {
    final String _sql = "SELECT * FROM custom_room_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the callable once through the continuation with no transaction opened. Because it runs
    // only once, the statement is released together with the cursor below.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CustomRoomName>>() {
      @Override
      public List<CustomRoomName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
          final List<CustomRoomName> _result = new ArrayList<CustomRoomName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomRoomName _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            _item = new CustomRoomName(_tmpId,_tmpRoomName);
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
  public Object findCustomRoomName(final String roomName, Continuation<? super CustomRoomName> continuation) {
    final String _sql = "SELECT * FROM custom_room_name WHERE room_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound before execute, so it is already fixed in the statement that the
    // callable later runs.
    int _argIndex = 1;
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<CustomRoomName>() {
      @Override
      public CustomRoomName call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
          final CustomRoomName _result;
          // Only the first matching row is read; no match yields null, and any further rows with
          // the same name are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            _result = new CustomRoomName(_tmpId,_tmpRoomName);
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
  public Object addCustomRoomName(final CustomRoomName roomName, Continuation<? super Unit> continuation) {
    // true runs the callable on the write path. With the explicit transaction, the insert commits
    // only when setTransactionSuccessful is reached, and an exception from insert ends the
    // transaction without it, rolling the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomRoomName.insert(roomName);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
