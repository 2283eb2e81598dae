/*
 * Implements PropertyUserDao over the property_users table of a Room database. Two suspending
 * writes upsert a batch of rows or delete one row by property and user, and each runs in a
 * transaction through CoroutinesRoom.execute. One read returns a Flow that re-runs its query
 * whenever property_users changes. The constructor builds the insert adapter and the shared delete
 * statement once, and every later call reuses them against the same RoomDatabase.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.PropertyUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyUserDao_Impl implements PropertyUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PropertyUser> __insertionAdapterOfPropertyUser;

  private final SharedSQLiteStatement __preparedStmtOfDeletePropertyUser;

  public PropertyUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyUser = new EntityInsertionAdapter<PropertyUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflict on the table's key or unique columns replace the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `property_users` (`email`,`firstname`,`lastname`,`phone`,`property_id`,`role`,`user_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyUser value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        stmt.bindLong(5, value.getPropertyId());
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRole());
        }
        stmt.bindLong(7, value.getUserId());
      }
    };
    this.__preparedStmtOfDeletePropertyUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is property_id and slot 2 is user_id; deletePropertyUser binds in this order, not
        // in its own argument order.
        final String _query = "DELETE FROM property_users WHERE property_id = ? AND user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<PropertyUser>> listPropertyUsers(final int propertyId) {
    final String _sql = "SELECT * FROM property_users WHERE property_id = ?";
    // The query is taken from Room's statement pool with one argument slot and bound once here.
    // The same bound statement is re-run on every emission of the Flow and released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    // false means the query is not wrapped in a transaction. The table array is what the
    // invalidation tracker watches, so a write to property_users from addPropertyUsers or
    // deletePropertyUser makes the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"property_users"}, new Callable<List<PropertyUser>>() {
      @Override
      public List<PropertyUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so SELECT * still maps correctly
          // whatever the table's column order is; a missing column throws.
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<PropertyUser> _result = new ArrayList<PropertyUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyUser _item;
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item = new PropertyUser(_tmpEmail,_tmpFirstname,_tmpLastname,_tmpPhone,_tmpPropertyId,_tmpRole,_tmpUserId);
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
  public Object addPropertyUsers(final List<PropertyUser> users, Continuation<? super Unit> continuation) {
    // true asks Room to run the callable in its transaction context, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: if any row fails, endTransaction runs without
        // setTransactionSuccessful and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPropertyUser.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePropertyUser(final int userId, final int propertyId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired on each call and released in finally so the next caller
        // can reuse it. Its arguments are bound before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePropertyUser.acquire();
        int _argIndex = 1;
        // propertyId goes to slot 1 and userId to slot 2 to match the WHERE clause, although the
        // method takes userId first. Swapping them would delete the wrong row or none at all.
        _stmt.bindLong(_argIndex, propertyId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePropertyUser.release(_stmt);
        }
      }
    }, continuation);
  }
}
