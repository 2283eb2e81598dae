/*
 * Stores and reads links between a property and ecobee device ids in the property_ecobee_devices
 * table through Room. The constructor prepares one insert adapter and one reusable delete
 * statement on the same database. addDevices and deleteDevices suspend through
 * CoroutinesRoom.execute, each inside its own transaction. deleteAndAddDevices runs the
 * interface's default body inside a single transaction. listDevices returns a Flow that re-runs
 * its query whenever the table changes.
 */
package com.ralderio.android.app.device.data;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyEcobeeDeviceDao_Impl implements PropertyEcobeeDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PropertyEcobeeDevice> __insertionAdapterOfPropertyEcobeeDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevices;

  public PropertyEcobeeDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyEcobeeDevice = new EntityInsertionAdapter<PropertyEcobeeDevice>(__db) {
      // nullif(?, 0) binds NULL in place of an id of 0, so id 0 becomes NULL while id 12 stays 12.
      // With OR REPLACE, a row that conflicts on a key is replaced instead of failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `property_ecobee_devices` (`id`,`property_id`,`device_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyEcobeeDevice value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPropertyId());
        // The device id is a nullable string, so null is bound as SQL NULL and only non-null
        // values go through bindString.
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
      }
    };
    // Compiled once and reused through acquire and release, so repeated deletes do not prepare the
    // SQL again.
    this.__preparedStmtOfDeleteDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM property_ecobee_devices WHERE property_id = ?";
        return _query;
      }
    };
  }

  // The true flag makes Room run the callable as a transactional write on its transaction
  // dispatcher. The statement is released in finally, so a failed delete still returns it to the
  // shared slot.
  @Override
  public Object deleteDevices(final int propertyId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevices.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, propertyId);
        // The transaction commits only if setTransactionSuccessful is reached. If
        // executeUpdateDelete throws, that step is skipped and endTransaction rolls the delete
        // back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDevices.release(_stmt);
        }
      }
    }, continuation);
  }

  // insert(list) writes every entity with one compiled statement inside a single transaction, so
  // an exception partway through leaves none of the list stored.
  @Override
  public Object addDevices(final List<PropertyEcobeeDevice> devices, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPropertyEcobeeDevice.insert(devices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // withTransaction runs the interface's default implementation as one suspending transaction, so
  // every write it makes commits or rolls back together. It passes this instance so that body
  // calls back into the methods here.
  @Override
  public Object deleteAndAddDevices(final int propertyId, final List<PropertyEcobeeDevice> devices, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return PropertyEcobeeDeviceDao.DefaultImpls.deleteAndAddDevices(PropertyEcobeeDeviceDao_Impl.this, propertyId, devices, __cont);
      }
    }, continuation);
  }

  // The query is bound once, outside the callable, and reused every time the Flow re-runs. The
  // false flag means each read is not wrapped in a transaction.
  @Override
  public Flow<List<PropertyEcobeeDevice>> listDevices(final int propertyId) {
    final String _sql = "SELECT * FROM property_ecobee_devices WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"property_ecobee_devices"}, new Callable<List<PropertyEcobeeDevice>>() {
      @Override
      public List<PropertyEcobeeDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          // Columns are matched by name, not by position. Two matching rows give a two-element
          // list, and a property with no rows gives an empty list rather than null.
          final List<PropertyEcobeeDevice> _result = new ArrayList<PropertyEcobeeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyEcobeeDevice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item = new PropertyEcobeeDevice(_tmpId,_tmpPropertyId,_tmpDeviceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage-collected, because the
      // Flow may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
