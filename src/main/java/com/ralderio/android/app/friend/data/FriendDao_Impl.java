/*
 * Implements the friend DAO on a Room database. Inserts and deletes are suspend calls that
 * CoroutinesRoom.execute runs inside an explicit transaction. The list for an owner is returned as
 * a Flow that runs its query again whenever the friends table changes. Writes use one insertion
 * adapter, which binds the six Friend columns in a fixed order, and one shared delete statement
 * that each call acquires, binds and releases. Reads map cursor columns back by name into the
 * Friend constructor, so the column names in the insert, the delete and the mapper must all agree.
 */
package com.ralderio.android.app.friend.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDao_Impl implements FriendDao {
  // Every statement, transaction and flow in this class runs against this database.
  private final RoomDatabase db;

  // addFriends and addFriend both use this adapter, so the upsert and its binding order are
  // defined in one place.
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  // Holds one compiled delete statement that is reused across calls. Each acquire must be paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFriend;

  public FriendDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row that clashes with an existing row on a uniqueness
        // constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `friends` (`email`,`firstname`,`friend_id`,`lastname`,`owner_id`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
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
        stmt.bindLong(3, value.getFriendId());
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        stmt.bindLong(5, value.getOwnerId());
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friends WHERE owner_id = ? AND friend_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addFriends(final List<Friend> friends, Continuation<? super Unit> p1) {
    // Passing true runs the callable as a transaction in Room. The begin and end calls below still
    // wrap the whole batch, so either every friend in the list is written or none is.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfFriend.insert(friends);
          // This line runs only if every insert succeeded. If an insert throws, this step is
          // skipped and endTransaction rolls the batch back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object addFriend(final Friend friend, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Uses the same adapter and transaction pattern as addFriends, but for a single row.
          __insertionAdapterOfFriend.insert(friend);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteFriend(final int friendId, final int ownerId, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // ownerId goes to the first placeholder and friendId to the second, matching "owner_id = ?
        // AND friend_id = ?", even though the method takes friendId first. Both are bound before
        // the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ownerId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Releasing inside finally returns the shared statement even when the delete throws, so
          // later deletes can acquire it again.
          __preparedStmtOfDeleteFriend.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Flow<List<Friend>> listFriends(final int ownerId) {
    final String _sql = "SELECT * FROM friends WHERE owner_id = ?";
    // Takes a pooled query with one argument slot and binds ownerId to it once. Every later run of
    // the flow reuses this bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    // false means the read runs outside a transaction. The flow watches the "friends" table and
    // calls call() again after each change, emitting a fresh list each time.
    return CoroutinesRoom.createFlow(db, false, new String[]{"friends"}, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // The list is sized to the row count. An owner with no rows gets an empty list, not
          // null.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Friend _item;
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final int _tmpFriendId;
            _tmpFriendId = _cursor.getInt(_cursorIndexOfFriendId);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item = new Friend(_tmpEmail,_tmpFirstName,_tmpFriendId,_tmpLastName,_tmpOwnerId,_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, because every run of
        // the flow reuses the same bound statement.
        _statement.release();
      }
    });
  }
}
