/*
 * Stores and observes, for each owner, the selected property in the selected_properties table.
 * selectProperty upserts a row with INSERT OR REPLACE inside a transaction. findSelectedProperty
 * returns a Flow that re-reads the owner's row whenever selected_properties changes, and it emits
 * null while the owner has no row.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.SelectedProperty;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedPropertyDao_Impl implements SelectedPropertyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedProperty> __insertionAdapterOfSelectedProperty;

  public SelectedPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedProperty = new EntityInsertionAdapter<SelectedProperty>(__db) {
      @Override
      public String createQuery() {
        // A conflict on the table's key replaces the stored row rather than failing the insert.
        return "INSERT OR REPLACE INTO `selected_properties` (`owner_id`,`property_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedProperty value) {
        stmt.bindLong(1, value.getOwnerId());
        stmt.bindLong(2, value.getPropertyId());
      }
    };
  }

  @Override
  public Flow<SelectedProperty> findSelectedProperty(final int ownerId) {
    final String _sql = "SELECT * FROM selected_properties WHERE owner_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ownerId is bound once here and reused on every re-run of the Flow's query.
    _statement.bindLong(_argIndex, ownerId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"selected_properties"}, new Callable<SelectedProperty>() {
      @Override
      public SelectedProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final SelectedProperty _result;
          // Only the first row is read, so any further rows matching owner_id are ignored. When no
          // row matches, the Flow emits null, so collectors must handle a null value.
          if(_cursor.moveToFirst()) {
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            _result = new SelectedProperty(_tmpOwnerId,_tmpPropertyId);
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
  public Object selectProperty(final SelectedProperty selectedProperty, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert is still wrapped in a transaction, so it commits or rolls back as one
        // unit. Observers of findSelectedProperty are notified once it commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSelectedProperty.insert(selectedProperty);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
