/*
 * Stores, deletes and watches authorization token rows keyed by property in the Room table
 * ecobee_authorization_tokens. The constructor prepares an insertion adapter and a reusable delete
 * statement against the shared RoomDatabase. The two Continuation-taking methods run these through
 * CoroutinesRoom.execute inside a transaction. searchAuthorizationToken returns a Flow that
 * re-runs its SELECT whenever that table changes. Each row holds property_id, expires_at and code,
 * and code is the only column bound as possibly null.
 */
package com.ralderio.android.app.ecobee.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EcobeeAuthorizationTokenDao_Impl implements EcobeeAuthorizationTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EcobeeAuthorizationToken> __insertionAdapterOfEcobeeAuthorizationToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthorizationToken;

  public EcobeeAuthorizationTokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcobeeAuthorizationToken = new EntityInsertionAdapter<EcobeeAuthorizationToken>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that hits a uniqueness conflict overwrites the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ecobee_authorization_tokens` (`property_id`,`expires_at`,`code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EcobeeAuthorizationToken entity) {
        statement.bindLong(1, entity.getPropertyId());
        statement.bindLong(2, entity.getExpiresAt());
        // A null code is bound as SQL NULL explicitly, because bindString rejects null.
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAuthorizationToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ecobee_authorization_tokens WHERE property_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAuthorizationToken(
      final EcobeeAuthorizationToken ecobeeAuthorizationToken,
      final Continuation<? super Unit> continuation) {
    // The call runs under a transaction that it opens itself. endTransaction in finally rolls back
    // unless setTransactionSuccessful was reached, so a failed insert leaves the table unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcobeeAuthorizationToken.insert(ecobeeAuthorizationToken);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAuthorizationToken(final int propertyId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed for this call and handed back in the outer finally, so
        // it is released whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthorizationToken.acquire();
        int _argIndex = 1;
        // There is only one placeholder, so propertyId goes to index 1. Deleting a property that
        // has no row affects zero rows and still commits.
        _stmt.bindLong(_argIndex, propertyId);
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAuthorizationToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<EcobeeAuthorizationToken> searchAuthorizationToken(final int propertyId) {
    final String _sql = "SELECT * FROM ecobee_authorization_tokens WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    // The false argument runs the query outside a transaction. The table-name array is what Room
    // observes, so any write to ecobee_authorization_tokens, including the insert and delete
    // above, makes the Flow re-query and emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ecobee_authorization_tokens"}, new Callable<EcobeeAuthorizationToken>() {
      @Override
      public EcobeeAuthorizationToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final EcobeeAuthorizationToken _result;
          // Only the first row is read. When no row matches, the Flow emits null, so collectors
          // must handle a missing token.
          if (_cursor.moveToFirst()) {
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _result = new EcobeeAuthorizationToken(_tmpPropertyId,_tmpExpiresAt,_tmpCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query goes back to Room's pool only when this Callable is finalized, because the
      // Flow may re-run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
