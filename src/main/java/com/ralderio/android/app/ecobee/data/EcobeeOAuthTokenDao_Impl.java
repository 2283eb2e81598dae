/*
 * Stores, deletes and observes the single access token row per property in ecobee_access_tokens.
 * Insert and delete are suspend calls run through CoroutinesRoom.execute, each inside its own
 * transaction. The search returns a Flow that re-runs its query whenever the invalidation tracker
 * reports a change to that table, so an insert or delete here pushes a fresh value to collectors.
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

public final class EcobeeOAuthTokenDao_Impl implements EcobeeOAuthTokenDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and reuses it for every insertOauthToken call.
   */
  private final EntityInsertionAdapter<EcobeeAccessToken> __insertionAdapterOfEcobeeAccessToken;

  /**
   * A pooled delete statement. Each use must acquire it and then release it so the next call can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOauthToken;

  public EcobeeOAuthTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcobeeAccessToken = new EntityInsertionAdapter<EcobeeAccessToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a second insert for the same property_id overwrites the first. For
        // example, inserting tokens for property 7 twice leaves one row holding the second token's
        // values.
        return "INSERT OR REPLACE INTO `ecobee_access_tokens` (`property_id`,`expire_timestamp`,`auth_token`,`refresh_token`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcobeeAccessToken value) {
        // Getter-to-column mapping: getExpiresAt goes to expire_timestamp, and getAccessToken goes
        // to auth_token.
        stmt.bindLong(1, value.getPropertyId());
        stmt.bindLong(2, value.getExpiresAt());
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
      }
    };
    this.__preparedStmtOfDeleteOauthToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ecobee_access_tokens WHERE property_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOauthToken(final EcobeeAccessToken ecobeeOauthToken,
      Continuation<? super Unit> continuation) {
    // The true flag runs the work on the database's transaction dispatcher. The caller suspends
    // until the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcobeeAccessToken.insert(ecobeeOauthToken);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOauthToken(final int propertyId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The property id is bound at parameter 1 before the transaction starts. Deleting an id
        // with no row affects zero rows without error. The statement is released after
        // endTransaction, in the finally block, so it returns to the pool even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOauthToken.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, propertyId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOauthToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<EcobeeAccessToken> searchOauthToken(final int propertyId) {
    final String _sql = "SELECT * FROM ecobee_access_tokens WHERE property_id = ?";
    // Arguments are bound once, when the Flow is built, so every re-run of the Flow queries the
    // same propertyId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ecobee_access_tokens"}, new Callable<EcobeeAccessToken>() {
      @Override
      public EcobeeAccessToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_timestamp");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final EcobeeAccessToken _result;
          // Only the first row is read. Because property_id is the primary key, there is at most
          // one. When no row exists, the Flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            _result = new EcobeeAccessToken(_tmpPropertyId,_tmpExpiresAt,_tmpAccessToken,_tmpRefreshToken);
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
        // The bound query is reused by every re-run of the Flow. It goes back to RoomSQLiteQuery's
        // pool only when this callable is finalized, not after each query.
        _statement.release();
      }
    });
  }
}
