/*
 * Stores guard events in the guard_events SQLite table through Room and reads them back. Inserts
 * flatten each event's nested user and organization into twelve columns inside one transaction.
 * Both queries rebuild those nested objects from the same columns and return Flows that re-run
 * whenever guard_events changes. Both queries use the same row mapping, in which an all-null group
 * of columns becomes a null user or organization. The database and the single insertion adapter
 * are set in the constructor and shared by every method.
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

import com.ralderio.android.app.home.guard.GuardEvent;
import com.ralderio.android.net.model.RspndrOrganization;
import com.ralderio.android.net.model.RspndrUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements GuardEventDao on top of the RoomDatabase passed in. All SQL is fixed text with bound
 * parameters, so no caller value is spliced into a statement.
 */
public final class GuardEventDao_Impl implements GuardEventDao {
  /**
   * Database used for transactions, queries and change tracking; every method goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once in the constructor and reused for every insert, so the statement text and the
   * bind logic stay in one place.
   */
  private final EntityInsertionAdapter<GuardEvent> __insertionAdapterOfGuardEvent;

  public GuardEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text with bind(), and bind() must fill every placeholder in the
    // same order the columns are listed.
    this.__insertionAdapterOfGuardEvent = new EntityInsertionAdapter<GuardEvent>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a table constraint, such as a duplicate key, be
        // skipped silently rather than failing the whole batch. There are twelve placeholders,
        // numbered 1 to 12 in column order.
        return "INSERT OR IGNORE INTO `guard_events` (`id`,`event`,`notes`,`eta`,`incident_id`,`created_at`,`username`,`name`,`imageUrl`,`org_name`,`tenantId`,`org_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardEvent value) {
        // Every nullable string goes through bindNull instead of bindString, so a missing value is
        // stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        if (value.get_eta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_eta());
        }
        // The incident id is bound with no null check and widened from int to long.
        stmt.bindLong(5, value.getIncidentId());
        if (value.get_createdAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_createdAt());
        }
        // The nested user is flattened into columns 7 to 9 and its organization into columns 10 to
        // 12.
        final RspndrUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUser.getUsername());
          }
          if (_tmpUser.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getName());
          }
          if (_tmpUser.getImageUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getImageUrl());
          }
          // The organization is read only when a user exists, because it is reached through the
          // user.
          final RspndrOrganization _tmpOrganization = _tmpUser.getOrganization();
          if (_tmpOrganization != null) {
            if (_tmpOrganization.getName() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpOrganization.getName());
            }
            if (_tmpOrganization.getTenantId() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpOrganization.getTenantId());
            }
            if (_tmpOrganization.getImageUrl() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpOrganization.getImageUrl());
            }
          } else {
            // With a user but no organization, the three organization columns are still bound as
            // NULL, so no placeholder keeps a value from an earlier row.
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
        } else {
          // With no user, all six user and organization columns are NULL. On read this maps back
          // to a null user, so the round trip keeps null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
  }

  @Override
  public Object addGuardEvents(final List<GuardEvent> events,
      Continuation<? super Unit> continuation) {
    // The work runs through CoroutinesRoom.execute with the transaction flag set, and the caller
    // suspends until it finishes. It returns Unit through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list one unit. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row in the
        // batch.
        __db.beginTransaction();
        try {
          // Inserts each element in list order. An empty list commits an empty transaction.
          __insertionAdapterOfGuardEvent.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<GuardEvent>> findGuardEvents(final int incidentId) {
    final String _sql = "SELECT * FROM guard_events WHERE incident_id = ?";
    // Takes a pooled statement with one argument slot. It is bound once here, and each re-run of
    // the flow reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, incidentId);
    // The flow watches only guard_events. Any committed write to that table re-runs call() and
    // emits a fresh list, including writes from addGuardEvents.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"guard_events"}, new Callable<List<GuardEvent>>() {
      @Override
      public List<GuardEvent> call() throws Exception {
        // Runs the bound query with no cancellation signal. The cursor is closed in the finally
        // block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the table's column order. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // The organization's name is stored as org_name and its image as org_url, so they do not
          // clash with the user's name and imageUrl columns.
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "org_url");
          // Presized to the row count. When no rows match, an empty list is emitted, not null.
          final List<GuardEvent> _result = new ArrayList<GuardEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuardEvent _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmp_eta;
            _tmp_eta = _cursor.getString(_cursorIndexOfEta);
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final String _tmp_createdAt;
            _tmp_createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final RspndrUser _tmpUser;
            // A user is built only if at least one of the six user or organization columns is
            // non-null. For example, a row with only org_name set still yields a user with null
            // username, name and imageUrl, holding an organization.
            if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfImageUrl_1))) {
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final RspndrOrganization _tmpOrganization;
              // The organization follows the same rule on its own three columns. A user with all
              // org columns NULL gets a null organization.
              if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfImageUrl_1))) {
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpTenantId;
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                final String _tmpImageUrl_1;
                _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                _tmpOrganization = new RspndrOrganization(_tmpName_1,_tmpTenantId,_tmpImageUrl_1);
              } else  {
                _tmpOrganization = null;
              }
              _tmpUser = new RspndrUser(_tmpUsername,_tmpName,_tmpImageUrl,_tmpOrganization);
            } else  {
              _tmpUser = null;
            }
            // The constructor takes the user third, after the id and event, which differs from the
            // column order used by the INSERT.
            _item = new GuardEvent(_tmpId,_tmpEvent,_tmpUser,_tmpNotes,_tmp_eta,_tmpIncidentId,_tmp_createdAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized. Releasing it after
      // one run would break later re-runs of the flow, which bind nothing new.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<GuardEvent> findGuardEvent(final int incidentId, final String eventName) {
    final String _sql = "SELECT * FROM guard_events WHERE incident_id = ? AND event = ?";
    // Two argument slots: the incident id, then the event name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, incidentId);
    _argIndex = 2;
    // A null name binds NULL. Since event = NULL is never true in SQL, the query then matches no
    // rows and the flow emits null.
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"guard_events"}, new Callable<GuardEvent>() {
      @Override
      public GuardEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "org_url");
          final GuardEvent _result;
          // Only the first matching row is mapped. Any further rows with the same incident and
          // event are ignored, and which row comes first is not fixed by any ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmp_eta;
            _tmp_eta = _cursor.getString(_cursorIndexOfEta);
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final String _tmp_createdAt;
            _tmp_createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final RspndrUser _tmpUser;
            if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfImageUrl_1))) {
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final RspndrOrganization _tmpOrganization;
              if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfImageUrl_1))) {
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpTenantId;
                _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                final String _tmpImageUrl_1;
                _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                _tmpOrganization = new RspndrOrganization(_tmpName_1,_tmpTenantId,_tmpImageUrl_1);
              } else  {
                _tmpOrganization = null;
              }
              _tmpUser = new RspndrUser(_tmpUsername,_tmpName,_tmpImageUrl,_tmpOrganization);
            } else  {
              _tmpUser = null;
            }
            _result = new GuardEvent(_tmpId,_tmpEvent,_tmpUser,_tmpNotes,_tmp_eta,_tmpIncidentId,_tmp_createdAt);
          } else {
            // No match yields null, so collectors must handle a null emission each time the table
            // changes without a match.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in findGuardEvents, the statement stays bound for the flow's lifetime and is released
        // only on finalization.
        _statement.release();
      }
    });
  }
}
