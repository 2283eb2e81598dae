/*
 * Stores the actions recorded against an incident in ground_actions and reads them back.
 * findGroundActions returns a Flow that runs its query again whenever ground_actions changes, so
 * every add or delete made through this DAO is pushed to collectors. Single and bulk adds share
 * one insertion adapter, and deletes by incident reuse one shared prepared statement. Each write
 * runs in its own transaction. deleteAndAddGroundActions wraps the interface's default
 * implementation in withTransaction so that its steps commit together.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.GroundAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroundActionDao_Impl implements GroundActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroundAction> __insertionAdapterOfGroundAction;

  // Shared statement reused across deleteGroundActions calls. Every acquire must be paired with a
  // release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroundActions;

  public GroundActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroundAction = new EntityInsertionAdapter<GroundAction>(__db) {
      @Override
      public String createQuery() {
        // As with other auto ids, nullif(?, 0) makes an id of 0 insert a new row; a nonzero id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `ground_actions` (`id`,`incident_id`,`action`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroundAction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIncidentId());
        if (value.getAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAction());
        }
        // A null creation time is stored as SQL NULL, which affects ordering in findGroundActions.
        if (value.get_createdAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_createdAt());
        }
      }
    };
    this.__preparedStmtOfDeleteGroundActions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ground_actions WHERE incident_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<GroundAction>> findGroundActions(final int incidentId) {
    // created_at is compared as stored, so the order is newest first only when the strings sort
    // chronologically. In SQLite NULL sorts lowest, so under DESC, rows with a NULL created_at
    // come last.
    final String _sql = "SELECT * FROM ground_actions WHERE incident_id = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, incidentId);
    // Each change to ground_actions makes the Flow run call again and emit a fresh list for the
    // same incident id.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ground_actions"}, new Callable<List<GroundAction>>() {
      @Override
      public List<GroundAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOf_createdAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<GroundAction> _result = new ArrayList<GroundAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroundAction _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final String _tmp_createdAt;
            _tmp_createdAt = _cursor.getString(_cursorIndexOf_createdAt);
            _item = new GroundAction(_tmpId,_tmpIncidentId,_tmpAction,_tmp_createdAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the Flow query, so it is released only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object addGroundAction(final GroundAction action, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroundAction.insert(action);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addGroundActions(final List<GroundAction> actions, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All actions are inserted in one transaction. If any insert throws,
          // setTransactionSuccessful is skipped and none of the list is kept.
          __insertionAdapterOfGroundAction.insert(actions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGroundActions(final int incidentId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. executeUpdateDelete
        // then removes every row of that incident; zero matches are not an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroundActions.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, incidentId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, even on failure, so the shared statement is never left
          // checked out.
          __preparedStmtOfDeleteGroundActions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndAddGroundActions(final int incidentId, final List<GroundAction> actions, Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default deleteAndAddGroundActions inside one
    // suspendable transaction, so collectors of the Flow see the combined result only after
    // commit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return GroundActionDao.DefaultImpls.deleteAndAddGroundActions(GroundActionDao_Impl.this, incidentId, actions, __cont);
      }
    }, continuation);
  }
}
