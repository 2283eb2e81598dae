/*
 * Implements MessageDao over a Room database for the messages table: a replace-on-conflict batch
 * insert, a delete by user, a mark-as-read update and a paged query. Each write method is a
 * suspend function run through CoroutinesRoom.execute. Each one wraps its statement in a
 * transaction that is ended in finally, so an exception rolls it back. deleteAndAddMessages runs
 * the interface's default body inside withTransaction, so all of its steps commit together.
 * listMessages returns a DataSource.Factory whose sources page rows by limit and offset and
 * rebuild Message objects from the cursor.
 */
package com.ralderio.android.app.message.data;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageAsRead;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT fixes the bind indexes below: 1 body, 2 id, 3 timestamp, 4
    // type, 5 data, 6 user_id, 7 read. With INSERT OR REPLACE, a row that clashes with an existing
    // one on a unique or primary key replaces it rather than failing.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`body`,`id`,`timestamp`,`type`,`data`,`user_id`,`read`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Nullable string columns must be bound with bindNull explicitly, because bindString does
        // not take null.
        if (value.get_body() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_body());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getTimestamp());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        stmt.bindLong(6, value.getUserId());
        final Integer _tmp;
        // SQLite has no boolean type, so read is stored as 1 for true and 0 for false;
        // listMessages reverses this with != 0.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // A SharedSQLiteStatement compiles its query once and reuses it, so every acquire must be
    // paired with a release before the statement can be handed out again.
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET read = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addMessages(final List<Message> messages, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: either every message is stored, or, if any
        // bind or insert throws, endTransaction runs without setTransactionSuccessful and rolls
        // all of them back. An empty list commits with no rows changed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndAddMessages(final int userId, final List<Message> messages,
      Continuation<? super Unit> continuation) {
    // withTransaction keeps one transaction open across the suspension points of the default body,
    // so its steps commit or roll back as a unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MessageDao.DefaultImpls.deleteAndAddMessages(MessageDao_Impl.this, userId, messages, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteMessages(final int userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before binding, and release runs in finally after
        // endTransaction, so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
        int _argIndex = 1;
        // Only userId is bound, so every row of that user is removed. A user with no rows deletes
        // nothing and raises no error.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMessageAsRead(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageAsRead.acquire();
        int _argIndex = 1;
        // Sets read = 1 on the row with this id. A missing id updates zero rows and is not
        // reported.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMessageAsRead.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Message> listMessages(final int userId) {
    // Unread rows (read = 0) come first, then read ones, each group ordered newest id first. For
    // example, id 5 read, id 7 unread and id 9 read come back as 7, 9, 5.
    final String _sql = "SELECT * FROM messages WHERE user_id = ? ORDER BY read ASC, id DESC";
    // The query is bound once here and shared by every data source the factory creates, so each
    // new source reruns the same user filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        // Naming the "messages" table makes the source invalidate when that table changes, which
        // lets paging call create() for a fresh source. The false argument means loads are not
        // wrapped in a transaction.
        return new LimitOffsetDataSource<Message>(__db, _statement, false, "messages") {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, not once per row. A missing column
            // throws instead of reading the wrong one.
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final List<Message> _result = new ArrayList<Message>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Message _item;
              final String _tmp_body;
              _tmp_body = cursor.getString(_cursorIndexOfBody);
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpTimestamp;
              _tmpTimestamp = cursor.getInt(_cursorIndexOfTimestamp);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpData;
              _tmpData = cursor.getString(_cursorIndexOfData);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final boolean _tmpRead;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfRead);
              // Any non-zero stored value counts as read, matching the 1/0 encoding used on
              // insert.
              _tmpRead = _tmp != 0;
              _item = new Message(_tmp_body,_tmpId,_tmpTimestamp,_tmpType,_tmpData,_tmpUserId,_tmpRead);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
