/*
 * Implements the zone-name DAO on a RoomDatabase. Inserts go through an insertion adapter inside a
 * transaction. Reads return LiveData that runs the query again whenever the custom_zone_names
 * table is invalidated. Both the insert SQL and the row mapping use the two columns id and
 * custom_name.
 */
package com.ralderio.android.db;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.annotation.NonNull;

import com.ralderio.android.net.model.CustomZoneName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class CustomZoneNameDao_Impl implements CustomZoneNameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCustomZoneName;

  public CustomZoneNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomZoneName = new EntityInsertionAdapter<CustomZoneName>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an entity with id 0 is never stored
        // under the literal key 0. With INSERT OR ABORT, a constraint conflict aborts the
        // statement and throws.
        return "INSERT OR ABORT INTO `custom_zone_names`(`id`,`custom_name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomZoneName value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL because bindString does not accept null.
        if (value.getCustomName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomName());
        }
      }
    };
  }

  @Override
  public void addZoneName(CustomZoneName name) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomZoneName.insert(name);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CustomZoneName>> getAll() {
    final String _sql = "SELECT * FROM custom_zone_names";
    // The statement takes zero arguments and is pooled. It is returned to the pool in finalize
    // once the LiveData wrapper is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<CustomZoneName>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CustomZoneName> compute() {
        // The observer is created lazily on the first compute, so it is registered only once.
        // Because it is weak, the tracker does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("custom_zone_names") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate makes ComputableLiveData recompute, so observers receive a fresh list
              // after any change to the table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once per query, and getColumnIndexOrThrow fails fast if a
          // column is missing.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("custom_name");
          final List<CustomZoneName> _result = new ArrayList<CustomZoneName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomZoneName _item;
            _item = new CustomZoneName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCustomName;
            _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            _item.setCustomName(_tmpCustomName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
