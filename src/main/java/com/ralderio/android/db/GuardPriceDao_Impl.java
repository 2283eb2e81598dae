/*
 * Stores and watches one price row per incident id in the guard_prices table through Room. The
 * constructor prepares an insertion adapter that maps a GuardPrice onto three bound columns.
 * addGuardPrice runs that adapter inside a write transaction on Room's coroutine path.
 * findGuardPrice returns a Flow that re-runs a single-row query each time Room reports a change to
 * guard_prices. Both paths share the RoomDatabase passed to the constructor.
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

import com.ralderio.android.net.model.GuardPrice;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardPriceDao_Impl implements GuardPriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuardPrice> __insertionAdapterOfGuardPrice;

  public GuardPriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuardPrice = new EntityInsertionAdapter<GuardPrice>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and the new
        // one is written, so adding a price for an existing key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `guard_prices` (`incident_id`,`price`,`currency`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardPrice value) {
        stmt.bindLong(1, value.getIncidentId());
        stmt.bindDouble(2, value.getPrice());
        // An absent currency is bound as SQL NULL, so bindString is only ever given a non-null
        // value.
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
      }
    };
  }

  @Override
  public Flow<GuardPrice> findGuardPrice(final int incidentId) {
    final String _sql = "SELECT * FROM guard_prices WHERE incident_id = ?";
    // The query is acquired from Room's pool and stays bound for the life of the Flow, because
    // every change to guard_prices runs this same statement again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, incidentId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"guard_prices"}, new Callable<GuardPrice>() {
      @Override
      public GuardPrice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final GuardPrice _result;
          // Only the first row is read, and the Flow emits null when no row has this incident id.
          if(_cursor.moveToFirst()) {
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _result = new GuardPrice(_tmpIncidentId,_tmpPrice,_tmpCurrency);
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
        // Returns the pooled query once the callable is collected; the Flow may call it any number
        // of times, so it cannot be released after a single run.
        _statement.release();
      }
    });
  }

  @Override
  public Object addGuardPrice(final GuardPrice price, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // write back.
          __insertionAdapterOfGuardPrice.insert(price);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
