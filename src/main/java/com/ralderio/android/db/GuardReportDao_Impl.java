/*
 * Stores guard incident summaries and their pictures in a Room database and reads them back as one
 * combined report. Each write is a suspending call that runs in its own transaction through
 * CoroutinesRoom.execute. The replace-pictures call instead runs the interface's default body
 * inside a single withTransaction. The read returns a Flow that reruns whenever guard_pictures or
 * guard_summaries changes. On each run it collects the incident ids from the summary cursor into a
 * map, has the picture helper fill each id's list (in batches if there are many ids), and then
 * builds the report from the first summary row.
 */
package com.ralderio.android.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderio.android.net.model.GuardPicture;
import com.ralderio.android.net.model.GuardReport;
import com.ralderio.android.net.model.GuardSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardReportDao_Impl implements GuardReportDao {
  // Database that every statement, transaction and Flow in this class runs against.
  private final RoomDatabase __db;

  // Writes summary rows with INSERT OR REPLACE, so a row that conflicts on a unique constraint is
  // replaced rather than raising an error.
  private final EntityInsertionAdapter<GuardSummary> __insertionAdapterOfGuardSummary;

  // Writes picture rows; the statement turns an id of 0 into NULL before it is stored.
  private final EntityInsertionAdapter<GuardPicture> __insertionAdapterOfGuardPicture;

  // Compiled delete statement shared between calls; each use must acquire it and then release it
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuardPictures;

  public GuardReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuardSummary = new EntityInsertionAdapter<GuardSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `guard_summaries` (`incident_id`,`summary`,`pdf_url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardSummary value) {
        stmt.bindLong(1, value.getIncidentId());
        // Null text fields are stored as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.getSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSummary());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPdfUrl());
        }
      }
    };
    this.__insertionAdapterOfGuardPicture = new EntityInsertionAdapter<GuardPicture>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id, so id 0 becomes
        // NULL while id 7 stays 7.
        return "INSERT OR REPLACE INTO `guard_pictures` (`id`,`url`,`incident_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardPicture value) {
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        // incident_id links a picture to its summary and is the key that findGuardReport groups
        // pictures by.
        stmt.bindLong(3, value.getIncidentId());
      }
    };
    this.__preparedStmtOfDeleteGuardPictures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guard_pictures WHERE incident_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addGuardSummary(final GuardSummary summary,
      Continuation<? super Unit> continuation) {
    // The explicit begin/end pair commits only when setTransactionSuccessful is reached, so an
    // exception thrown by the insert rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuardSummary.insert(summary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addGuardPictures(final List<GuardPicture> picture,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so a failure on any row undoes all of
          // them; an empty list writes nothing.
          __insertionAdapterOfGuardPicture.insert(picture);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndAddGuardPictures(final int incidentId, final List<GuardPicture> picture,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation of this method inside one suspending
    // transaction, so every DAO call it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return GuardReportDao.DefaultImpls.deleteAndAddGuardPictures(GuardReportDao_Impl.this, incidentId, picture, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteGuardPictures(final int incidentId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before binding and is released in the finally block even if
        // the delete throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuardPictures.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, incidentId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGuardPictures.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<GuardReport> findGuardReport(final int incidentId) {
    final String _sql = "SELECT * FROM guard_summaries WHERE incident_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, incidentId);
    // Both tables are observed because the report is built from both, so a change to either one
    // makes the Flow query again and emit a new report.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"guard_pictures","guard_summaries"}, new Callable<GuardReport>() {
      @Override
      public GuardReport call() throws Exception {
        // Wrapping both the summary query and the picture query in one transaction makes the
        // pictures match the summary rows that were read.
        __db.beginTransaction();
        try {
          final GuardReport _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_url");
            // First pass over the cursor: adds one empty list per distinct incident id, so the
            // helper knows which ids to look up; a repeated id reuses its existing list.
            final LongSparseArray<ArrayList<GuardPicture>> _collectionGuardPictures = new LongSparseArray<ArrayList<GuardPicture>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfIncidentId);
              ArrayList<GuardPicture> _tmpGuardPicturesCollection = _collectionGuardPictures.get(_tmpKey);
              if (_tmpGuardPicturesCollection == null) {
                _tmpGuardPicturesCollection = new ArrayList<GuardPicture>();
                _collectionGuardPictures.put(_tmpKey, _tmpGuardPicturesCollection);
              }
            }
            // Resets the cursor after the first pass so the row data can be read again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place; the helper returns nothing.
            __fetchRelationshipguardPicturesAscomHub6AndroidNetModelGuardPicture(_collectionGuardPictures);
            // Only the first summary row becomes the report; with no matching row the Flow emits
            // null.
            if (_cursor.moveToFirst()) {
              final GuardSummary _tmpSummary;
              // The summary object is null only when all three columns are NULL; otherwise it is
              // built even if some of them are NULL.
              if (!(_cursor.isNull(_cursorIndexOfIncidentId) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfPdfUrl))) {
                final int _tmpIncidentId;
                _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
                final String _tmpSummary_1;
                _tmpSummary_1 = _cursor.getString(_cursorIndexOfSummary);
                final String _tmpPdfUrl;
                _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                _tmpSummary = new GuardSummary(_tmpIncidentId,_tmpSummary_1,_tmpPdfUrl);
              }  else  {
                _tmpSummary = null;
              }
              // Looks up the pictures for this row's id, falling back to an empty list so the
              // report always has a non-null collection.
              ArrayList<GuardPicture> _tmpGuardPicturesCollection_1 = _collectionGuardPictures.get(_cursor.getLong(_cursorIndexOfIncidentId));
              if (_tmpGuardPicturesCollection_1 == null) {
                _tmpGuardPicturesCollection_1 = new ArrayList<GuardPicture>();
              }
              _result = new GuardReport(_tmpSummary,_tmpGuardPicturesCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is kept across Flow reruns and is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipguardPicturesAscomHub6AndroidNetModelGuardPicture(
      final LongSparseArray<ArrayList<GuardPicture>> _map) {
    // With no ids there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks that fit the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches of the bind limit and calls itself once per batch; with a
      // limit N and 2N+5 keys the calls receive N, N and 5 keys.
      LongSparseArray<ArrayList<GuardPicture>> _tmpInnerMap = new LongSparseArray<ArrayList<GuardPicture>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent, then a new map is started, because the map just passed has been
        // filled with pictures.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipguardPicturesAscomHub6AndroidNetModelGuardPicture(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuardPicture>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; it is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipguardPicturesAscomHub6AndroidNetModelGuardPicture(_tmpInnerMap);
      }
      // Returns so the single-query path below is not also run over every key.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN list with a placeholder per key; three keys give IN(?,?,?), bound in keyAt
    // order.
    _stringBuilder.append("SELECT `id`,`url`,`incident_id` FROM `guard_pictures` WHERE `incident_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "incident_id");
      // Without an incident_id column the rows cannot be matched to a list, so the lists are left
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndex(_cursor, "incident_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuardPicture> _tmpRelation = _map.get(_tmpKey);
        // Rows whose id is not among the requested keys are skipped.
        if (_tmpRelation != null) {
          final int _tmpId;
          // A missing column falls back to 0 or null instead of throwing.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final int _tmpIncidentId;
          if (_cursorIndexOfIncidentId == -1) {
            _tmpIncidentId = 0;
          } else {
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
          }
          // Adds to the list object held in the caller's map, which is how the results reach
          // findGuardReport.
          _tmpRelation.add(new GuardPicture(_tmpId,_tmpUrl,_tmpIncidentId));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
