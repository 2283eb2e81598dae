/*
 * Stores and observes the selected device for each owner and property in three tables: device
 * type, HUB6 device and Ecobee device. Each insert method runs as a suspending call through
 * CoroutinesRoom. It binds its entity through that table's own INSERT OR REPLACE adapter inside a
 * write transaction, so a row that conflicts on a key replaces the stored one instead of raising
 * an error. The two select methods run the interface's default body inside one Room transaction.
 * Each find method returns a Flow that re-runs its query whenever its single table changes, and
 * emits the first matching row or null.
 */
package com.ralderio.android.app.device.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedDeviceDao_Impl implements SelectedDeviceDao {
  // Shared by all three adapters and all queries. Both the write transactions and the invalidation
  // tracking that drives the Flows go through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedDeviceType> __insertionAdapterOfSelectedDeviceType;

  private final EntityInsertionAdapter<SelectedHUB6Device> __insertionAdapterOfSelectedHUB6Device;

  private final EntityInsertionAdapter<SelectedEcobeeDevice> __insertionAdapterOfSelectedEcobeeDevice;

  public SelectedDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT statement against __db, and insert binds and executes it
    // once per entity.
    this.__insertionAdapterOfSelectedDeviceType = new EntityInsertionAdapter<SelectedDeviceType>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is owner_id, 2 is property_id and
        // 3 is device_type.
        return "INSERT OR REPLACE INTO `selected_device_types` (`owner_id`,`property_id`,`device_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedDeviceType value) {
        stmt.bindLong(1, value.getOwnerId());
        stmt.bindLong(2, value.getPropertyId());
        // device_type may be null, and bindString does not accept null, so a missing value is
        // written explicitly as SQL NULL.
        if (value.getDeviceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceType());
        }
      }
    };
    this.__insertionAdapterOfSelectedHUB6Device = new EntityInsertionAdapter<SelectedHUB6Device>(__db) {
      @Override
      public String createQuery() {
        // There are four columns and all four are bound with bindLong. None has a null branch,
        // which matches the getInt reads in findSelectedHUB6Device.
        return "INSERT OR REPLACE INTO `selected_hub6_devices` (`owner_id`,`property_id`,`hardware_id`,`partition_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedHUB6Device value) {
        stmt.bindLong(1, value.getOwnerId());
        stmt.bindLong(2, value.getPropertyId());
        stmt.bindLong(3, value.getHardwareId());
        stmt.bindLong(4, value.getPartitionId());
      }
    };
    this.__insertionAdapterOfSelectedEcobeeDevice = new EntityInsertionAdapter<SelectedEcobeeDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `selected_ecobee_devices` (`owner_id`,`property_id`,`device_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedEcobeeDevice value) {
        stmt.bindLong(1, value.getOwnerId());
        stmt.bindLong(2, value.getPropertyId());
        // device_id is nullable in the same way as device_type, so null is stored as SQL NULL
        // instead of being passed to bindString.
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
      }
    };
  }

  @Override
  public Object selectDeviceType(final SelectedDeviceType type,
      Continuation<? super Unit> arg1) {
    // true marks this block as transactional, so Room runs it on its transaction executor. The
    // caller suspends until the insert has finished and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert did not throw. endTransaction in
        // finally then commits, or rolls back if an exception skipped the success mark.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSelectedDeviceType.insert(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // This is the same transactional single-row insert as selectDeviceType, aimed at
  // selected_hub6_devices. Unlike selectHUB6Device it writes only this row and runs no default
  // body.
  @Override
  public Object insertHUB6Device(final SelectedHUB6Device device,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSelectedHUB6Device.insert(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // This is the same single-row insert pattern, aimed at selected_ecobee_devices.
  @Override
  public Object insertEcobeeDevice(final SelectedEcobeeDevice device,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSelectedEcobeeDevice.insert(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object selectHUB6Device(final SelectedHUB6Device device,
      Continuation<? super Unit> arg1) {
    // withTransaction holds one transaction open across the whole suspending default body. All
    // database work it does commits together, or rolls back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The default body receives this implementation as its DAO, together with the device and
        // the continuation of the transaction.
        return SelectedDeviceDao.DefaultImpls.selectHUB6Device(SelectedDeviceDao_Impl.this, device, __cont);
      }
    }, arg1);
  }

  @Override
  public Object selectEcobeeDevice(final SelectedEcobeeDevice device,
      Continuation<? super Unit> arg1) {
    // This wraps the interface's default Ecobee body in one transaction, the same way
    // selectHUB6Device does.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SelectedDeviceDao.DefaultImpls.selectEcobeeDevice(SelectedDeviceDao_Impl.this, device, __cont);
      }
    }, arg1);
  }

  @Override
  public Flow<SelectedDeviceType> findSelectedDeviceType(final int ownerId, final int propertyId) {
    final String _sql = "SELECT * FROM selected_device_types WHERE owner_id = ? AND property_id = ?";
    // The statement is taken from Room's query pool once per call to this method. ownerId is bound
    // at position 1 and propertyId at position 2, and the same bound statement is reused by every
    // re-query of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, propertyId);
    // false means the read runs without a transaction. The table array is what the invalidation
    // tracker watches, so any write to selected_device_types, including one from selectDeviceType,
    // makes the Flow query again and emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"selected_device_types"}, new Callable<SelectedDeviceType>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SelectedDeviceType call() throws Exception {
        // The false argument leaves the cursor unwrapped, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * result can be read whatever the table's
          // column order is. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final SelectedDeviceType _result;
          // Only the first row is read. For example, with no row stored for owner 5 and property 9
          // the Flow emits null, and it emits a value once selectDeviceType inserts a matching
          // row.
          if(_cursor.moveToFirst()) {
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmpDeviceType;
            // A NULL device_type comes back as a null String rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            _result = new SelectedDeviceType(_tmpOwnerId,_tmpPropertyId,_tmpDeviceType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column lookup or read
          // throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<SelectedHUB6Device> findSelectedHUB6Device(final int ownerId, final int propertyId) {
    final String _sql = "SELECT * FROM selected_hub6_devices WHERE owner_id = ? AND property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, propertyId);
    // Only writes to selected_hub6_devices re-trigger this Flow. Changes to the other two tables
    // do not.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"selected_hub6_devices"}, new Callable<SelectedHUB6Device>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SelectedHUB6Device call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_id");
          final int _cursorIndexOfPartitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "partition_id");
          final SelectedHUB6Device _result;
          // The first match becomes the result, and an empty result gives null. All four columns
          // are read with getInt.
          if(_cursor.moveToFirst()) {
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final int _tmpHardwareId;
            _tmpHardwareId = _cursor.getInt(_cursorIndexOfHardwareId);
            final int _tmpPartitionId;
            _tmpPartitionId = _cursor.getInt(_cursorIndexOfPartitionId);
            _result = new SelectedHUB6Device(_tmpOwnerId,_tmpPropertyId,_tmpHardwareId,_tmpPartitionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<SelectedEcobeeDevice> findSelectedEcobeeDevice(final int ownerId,
      final int propertyId) {
    final String _sql = "SELECT * FROM selected_ecobee_devices WHERE owner_id = ? AND property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, propertyId);
    // This Flow re-queries only when selected_ecobee_devices is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"selected_ecobee_devices"}, new Callable<SelectedEcobeeDevice>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SelectedEcobeeDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final SelectedEcobeeDevice _result;
          // Only the first matching row is used. When there is no match the Flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPropertyId;
            _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result = new SelectedEcobeeDevice(_tmpOwnerId,_tmpPropertyId,_tmpDeviceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
