/*
 * Maps Property objects to rows of the properties table and back. The constructor prepares two
 * reusable statements: an insert that flattens a Property's Address and Owner into sixteen
 * columns, and a delete by user_id. The read methods reverse that mapping, rebuilding Address from
 * six columns and Owner from four before constructing each Property. Reads come either as Flows
 * that re-query whenever properties changes or as a one-shot suspend call, and every write runs
 * inside a transaction through Room's coroutine helpers. deleteAndAddProperties wraps the
 * interface's default body in one Room transaction.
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

import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.Owner;
import com.ralderio.android.net.model.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Stores the properties each signed-in user can see under that user's id; the owner and address
 * are kept in prefixed and flattened columns of the same row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDao_Impl implements PropertyDao {
  // Shared by every method: all statements here compile against it, and all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

  // One compiled DELETE is reused across calls; deleteProperties releases it after each use so the
  // next call can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProperties;

  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // Room fills these sixteen columns by position, so their order here must match the bind
        // indexes below; OR REPLACE makes an insert on an existing key overwrite that row.
        return "INSERT OR REPLACE INTO `properties` (`id`,`address`,`apt_number`,`city`,`province`,`country`,`postal_code`,`name`,`sqft`,`owner_id`,`role`,`user_id`,`owner_email`,`owner_firstname`,`owner_lastname`,`owner_phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // Index 1 is id. Indexes 2 to 7 take the Address fields, 8 the name, 9 and 10 sqft and
        // owner_id, 11 role, 12 user_id, and 13 to 16 the Owner fields under owner_ column names.
        stmt.bindLong(1, value.getId());
        // Each text field is bound as SQL NULL when absent, so bindString is only ever given a
        // non-null string.
        if (value.getAddress().getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress().getAddress());
        }
        if (value.getAddress().getAptNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress().getAptNumber());
        }
        if (value.getAddress().getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress().getCity());
        }
        if (value.getAddress().getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress().getProvince());
        }
        if (value.getAddress().getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress().getCountry());
        }
        if (value.getAddress().getPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress().getPostalCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // Numeric fields have no null branch; each value is widened to long for bindLong.
        stmt.bindLong(9, value.getSqft());
        stmt.bindLong(10, value.getOwnerId());
        if (value.getRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole());
        }
        // The user-scoped reads and the delete below find this row only under the user_id bound
        // here.
        stmt.bindLong(12, value.getUserId());
        if (value.getOwnerR().getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOwnerR().getEmail());
        }
        if (value.getOwnerR().getFirstName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOwnerR().getFirstName());
        }
        if (value.getOwnerR().getLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOwnerR().getLastName());
        }
        if (value.getOwnerR().getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOwnerR().getPhone());
        }
      }
    };
    // A separate shared statement, so repeated deletes reuse one compiled query instead of
    // preparing SQL on each call.
    this.__preparedStmtOfDeleteProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one user in a single statement; a user with no rows deletes nothing
        // and raises no error.
        final String _query = "DELETE FROM properties WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<Property>> listProperties(final int userId) {
    final String _sql = "SELECT * FROM properties WHERE user_id = ?";
    // Acquired from Room's query pool and held for the life of the Flow, because the callable
    // re-runs this bound statement on each change; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The false flag runs the query outside a transaction; the table array tells the invalidation
    // tracker which table's changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"properties"}, new Callable<List<Property>>() {
      @Override
      public List<Property> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query rather than once per row; a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "apt_number");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSqft = CursorUtil.getColumnIndexOrThrow(_cursor, "sqft");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfOwnerFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_firstname");
          final int _cursorIndexOfOwnerLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_lastname");
          final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
          // Presized to the row count; when the user has no properties the Flow emits an empty
          // list, not null.
          final List<Property> _result = new ArrayList<Property>(_cursor.getCount());
          // The cursor starts before the first row, so an empty result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final Property _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpAptNumber;
            _tmpAptNumber = _cursor.getString(_cursorIndexOfAptNumber);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSqft;
            _tmpSqft = _cursor.getInt(_cursorIndexOfSqft);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpOwnerEmail;
            _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            final String _tmpOwnerFirstname;
            _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
            final String _tmpOwnerLastname;
            _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
            final String _tmpOwnerPhone;
            _tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
            // The six address columns and four owner_ columns are folded back into nested Address
            // and Owner objects, the reverse of bind above; argument order must match those
            // constructors.
            final Address _tmpAddress_1 = new Address(_tmpAddress,_tmpAptNumber,_tmpCity,_tmpProvince,_tmpCountry,_tmpPostalCode);
            final Owner _tmpOwnerR = new Owner(_tmpOwnerEmail,_tmpOwnerFirstname,_tmpOwnerLastname,_tmpOwnerPhone);
            _item = new Property(_tmpId,_tmpAddress_1,_tmpName,_tmpSqft,_tmpOwnerId,_tmpRole,_tmpUserId,_tmpOwnerR);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is collected, returning the query to the pool once the Flow no
        // longer needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Object addProperties(final List<Property> properties, Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor, and the call suspends
    // until the write commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element rolls back
          // all of them.
          __insertionAdapterOfProperty.insert(properties);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addProperty(final Property property, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-row counterpart of addProperties, with the same replace-on-conflict rule.
          __insertionAdapterOfProperty.insert(property);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProperties(final int userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable, on the thread that runs the write,
        // and bound fresh on every call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProperties.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          // The count of removed rows returned here is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the finally block, so a failing delete still hands
          // the statement back for the next call.
          __preparedStmtOfDeleteProperties.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Property> findProperty(final int propertyId, final int userId) {
    // Bind order follows the SQL, not the parameter list: for findProperty(7, 3), index 1 gets
    // user_id 3 and index 2 gets id 7.
    final String _sql = "SELECT * FROM properties WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, propertyId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"properties"}, new Callable<Property>() {
      @Override
      public Property call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "apt_number");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSqft = CursorUtil.getColumnIndexOrThrow(_cursor, "sqft");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfOwnerFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_firstname");
          final int _cursorIndexOfOwnerLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_lastname");
          final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
          final Property _result;
          // Emits null when no row matches both ids; if several rows match, only the first one the
          // cursor returns is used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpAptNumber;
            _tmpAptNumber = _cursor.getString(_cursorIndexOfAptNumber);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSqft;
            _tmpSqft = _cursor.getInt(_cursorIndexOfSqft);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpOwnerEmail;
            _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            final String _tmpOwnerFirstname;
            _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
            final String _tmpOwnerLastname;
            _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
            final String _tmpOwnerPhone;
            _tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
            final Address _tmpAddress_1 = new Address(_tmpAddress,_tmpAptNumber,_tmpCity,_tmpProvince,_tmpCountry,_tmpPostalCode);
            final Owner _tmpOwnerR = new Owner(_tmpOwnerEmail,_tmpOwnerFirstname,_tmpOwnerLastname,_tmpOwnerPhone);
            _result = new Property(_tmpId,_tmpAddress_1,_tmpName,_tmpSqft,_tmpOwnerId,_tmpRole,_tmpUserId,_tmpOwnerR);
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
        _statement.release();
      }
    });
  }

  @Override
  public Object findPropertyById(final int propertyId, final int userId, Continuation<? super Property> continuation) {
    // Same query and bind order as findProperty, but run once through a suspend call instead of
    // being observed.
    final String _sql = "SELECT * FROM properties WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, propertyId);
    // Unlike the Flow readers, this callable runs a single time, so the statement can be released
    // as soon as the cursor closes.
    return CoroutinesRoom.execute(__db, false, new Callable<Property>() {
      @Override
      public Property call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "apt_number");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSqft = CursorUtil.getColumnIndexOrThrow(_cursor, "sqft");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
          final int _cursorIndexOfOwnerFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_firstname");
          final int _cursorIndexOfOwnerLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_lastname");
          final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
          final Property _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpAptNumber;
            _tmpAptNumber = _cursor.getString(_cursorIndexOfAptNumber);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSqft;
            _tmpSqft = _cursor.getInt(_cursorIndexOfSqft);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpOwnerEmail;
            _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            final String _tmpOwnerFirstname;
            _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
            final String _tmpOwnerLastname;
            _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
            final String _tmpOwnerPhone;
            _tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
            final Address _tmpAddress_1 = new Address(_tmpAddress,_tmpAptNumber,_tmpCity,_tmpProvince,_tmpCountry,_tmpPostalCode);
            final Owner _tmpOwnerR = new Owner(_tmpOwnerEmail,_tmpOwnerFirstname,_tmpOwnerLastname,_tmpOwnerPhone);
            _result = new Property(_tmpId,_tmpAddress_1,_tmpName,_tmpSqft,_tmpOwnerId,_tmpRole,_tmpUserId,_tmpOwnerR);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so the pooled query is returned whether or not reading the row
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndAddProperties(final List<Property> properties, final int userId, Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default body inside one Room transaction, so any
    // database writes it makes through this DAO commit together or are rolled back together if it
    // throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // PropertyDao_Impl.this is passed as the receiver, so the default body's DAO calls
        // dispatch to this class's implementations.
        return PropertyDao.DefaultImpls.deleteAndAddProperties(PropertyDao_Impl.this, properties, userId, __cont);
      }
    }, continuation);
  }
}
