/*
 * Keeps one coverage flag per property in guard_coverages. findGuardCoverage returns a Flow that
 * reads the row for a property again on every change to the table and emits null while none
 * exists. addGuardCoverage writes through an OR REPLACE adapter in a transaction, so a row that
 * conflicts with an existing one overwrites it and collectors receive the new flag.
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

import com.ralderio.android.net.model.GuardCoverage;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardCoverageDao_Impl implements GuardCoverageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuardCoverage> __insertionAdapterOfGuardCoverage;

  public GuardCoverageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuardCoverage = new EntityInsertionAdapter<GuardCoverage>(__db) {
      @Override
      public String createQuery() {
        // Unlike the auto-id tables, propertyId is bound exactly as given, with no nullif, so 0 is
        // stored as 0.
        return "INSERT OR REPLACE INTO `guard_coverages` (`propertyId`,`hasCoverage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardCoverage value) {
        stmt.bindLong(1, value.getPropertyId());
        final int _tmpHasCoverage;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmpHasCoverage = value.getHasCoverage() ? 1 : 0;
        stmt.bindLong(2, _tmpHasCoverage);
      }
    };
  }

  @Override
  public Flow<GuardCoverage> findGuardCoverage(final int propertyId) {
    final String _sql = "SELECT * FROM guard_coverages WHERE propertyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"guard_coverages"}, new Callable<GuardCoverage>() {
      @Override
      public GuardCoverage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfHasCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCoverage");
          final GuardCoverage _result;
          // Only the first row is read. With no row for the property the result is null, so
          // collectors must handle a null emission.
          if(_cursor.moveToFirst()) {
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final boolean _tmpHasCoverage;
            final int _tmpHasCoverageInt;
            _tmpHasCoverageInt = _cursor.getInt(_cursorIndexOfHasCoverage);
            // Any nonzero stored value reads back as true, so for example 2 is treated the same as
            // 1.
            _tmpHasCoverage = _tmpHasCoverageInt != 0;
            _result = new GuardCoverage(_tmpPropertyId,_tmpHasCoverage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every re-run of the Flow query and is released only when the callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object addGuardCoverage(final GuardCoverage guardCoverage, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuardCoverage.insert(guardCoverage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
