/*
 * Implements CircleDb on Room: it opens the SQLite file at schema version 16, creates and checks
 * ten tables, and hands out one object per DAO type. createOpenHelper wires a RoomOpenHelper
 * delegate whose hooks create or drop the tables, compare the live schema with the expected one,
 * and pass create, open and destructive-rebuild events to any registered callbacks. The same ten
 * table names are listed for the invalidation tracker and emptied by clearAllTables. Each DAO
 * getter builds its object on first use under a lock on this database and returns that cached
 * object on every later call.
 */
package com.ralderio.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralderio.android.app.device.data.PropertyEcobeeDeviceDao;
import com.ralderio.android.app.device.data.PropertyEcobeeDeviceDao_Impl;
import com.ralderio.android.app.device.data.PropertyHUB6DeviceDao;
import com.ralderio.android.app.device.data.PropertyHUB6DeviceDao_Impl;
import com.ralderio.android.app.device.data.SelectedDeviceDao;
import com.ralderio.android.app.device.data.SelectedDeviceDao_Impl;
import com.ralderio.android.app.friend.data.FriendDao;
import com.ralderio.android.app.friend.data.FriendDao_Impl;
import com.ralderio.android.app.message.data.MessageDao;
import com.ralderio.android.app.message.data.MessageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database over the properties, their users and devices, the selections, messages and friends.
 * Versions 1 to 15 are dropped and rebuilt (RoomDbModule), so no migration is kept here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CircleDb_Impl extends CircleDb {
  // Each DAO field starts null and is set once by its getter below; volatile lets the unlocked
  // first read in the getter see a fully built DAO written by another thread.
  private volatile PropertyDao _propertyDao;

  private volatile PropertyUserDao _propertyUserDao;

  private volatile PropertyHUB6DeviceDao _propertyHUB6DeviceDao;

  private volatile PropertyEcobeeDeviceDao _propertyEcobeeDeviceDao;

  private volatile SelectedDeviceDao _selectedDeviceDao;

  private volatile SelectedPropertyDao _selectedPropertyDao;

  private volatile MessageDao _messageDao;

  private volatile FriendDao _friendDao;

  // Room calls this while setting up the database object; the helper returned here is what
  // getOpenHelper() later gives clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 16 is the schema version handed to SQLite. On open, Room compares the hash stored in
    // room_master_table with the first of the two strings passed after this delegate, then with
    // the second, and throws instead of opening when neither matches. The first string must
    // therefore stay equal to the literal written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table as it is, columns included, so a stale table is
        // not reshaped here. apt_number is the only nullable column among the ten tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `properties` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `apt_number` TEXT, `city` TEXT NOT NULL, `province` TEXT NOT NULL, `country` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `name` TEXT NOT NULL, `sqft` INTEGER NOT NULL, `owner_id` INTEGER NOT NULL, `role` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `owner_email` TEXT NOT NULL, `owner_firstname` TEXT NOT NULL, `owner_lastname` TEXT NOT NULL, `owner_phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key allows one row per property and user pair, so the same user can appear
        // once for each property.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_users` (`email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phone` TEXT NOT NULL, `property_id` INTEGER NOT NULL, `role` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`property_id`, `user_id`))");
        // AUTOINCREMENT makes SQLite hand out ids above any ever used, so ids removed by
        // clearAllTables are not reissued.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_hub6_devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_id` INTEGER NOT NULL, `device_id` INTEGER NOT NULL)");
        // Same shape as the previous table, except that device_id is TEXT rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_ecobee_devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_id` INTEGER NOT NULL, `device_id` TEXT NOT NULL)");
        // Keyed by owner and property, so each owner keeps at most one row per property in this
        // table and in the next two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_hub6_devices` (`owner_id` INTEGER NOT NULL, `property_id` INTEGER NOT NULL, `hardware_id` INTEGER NOT NULL, `partition_id` INTEGER NOT NULL, PRIMARY KEY(`owner_id`, `property_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_ecobee_devices` (`owner_id` INTEGER NOT NULL, `property_id` INTEGER NOT NULL, `device_id` TEXT NOT NULL, PRIMARY KEY(`owner_id`, `property_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_device_types` (`owner_id` INTEGER NOT NULL, `property_id` INTEGER NOT NULL, `device_type` TEXT NOT NULL, PRIMARY KEY(`owner_id`, `property_id`))");
        // Keyed by owner_id alone, so there is at most one selected property per owner.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_properties` (`owner_id` INTEGER NOT NULL, `property_id` INTEGER NOT NULL, PRIMARY KEY(`owner_id`))");
        // Every name is backtick-quoted, so keyword-like column names such as read, data and type
        // are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`body` TEXT NOT NULL, `id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair of friend and owner, so one friend id may appear under several
        // owners.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `friend_id` INTEGER NOT NULL, `lastname` TEXT NOT NULL, `owner_id` INTEGER NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`friend_id`, `owner_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row, so running createAllTables
        // again after a drop overwrites the stored hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b3565cd748663cdfcb0fa4e80921e93')");
      }

      // Used when the stored version cannot be migrated and a rebuild is allowed; Room then calls
      // createAllTables on the emptied file.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the ten entity tables are dropped; room_master_table survives, and createAllTables
        // rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `properties`");
        _db.execSQL("DROP TABLE IF EXISTS `property_users`");
        _db.execSQL("DROP TABLE IF EXISTS `property_hub6_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `property_ecobee_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_hub6_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_ecobee_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_device_types`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_properties`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `friends`");
        // mCallbacks may be null, so each hook checks it before looping. Callbacks run in list
        // order, after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs when SQLite creates the database file; the callbacks receive the database with its
        // tables already made by createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracking are set before the callbacks run, so
        // both are in place when any callback touches the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs. The empty shadow-table map in
        // createInvalidationTracker shows that this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after a migration; createInvalidationTracker lists no views or FTS shadow
      // tables that would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the ten tables in the order they are created and returns invalid at the first
      // mismatch, so later tables are not read. The message names the table, its entity class, and
      // the expected and found descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProperties = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 when
        // outside it, 1 for the first key column), default value and origin. Here id is NOT NULL
        // and the sole key column, so its position is 1.
        _columnsProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false matches the missing NOT NULL on apt_number; a file where this column is NOT NULL
        // fails validation.
        _columnsProperties.put("apt_number", new TableInfo.Column("apt_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("postal_code", new TableInfo.Column("postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("sqft", new TableInfo.Column("sqft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("owner_email", new TableInfo.Column("owner_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("owner_firstname", new TableInfo.Column("owner_firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("owner_lastname", new TableInfo.Column("owner_lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("owner_phone", new TableInfo.Column("owner_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares a foreign key or an index, so every expected set is empty. A live
        // table that has gained a foreign key or a created index no longer matches.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperties = new HashSet<TableInfo.Index>(0);
        // The expected description pairs the table name with the column map and the empty key and
        // index sets; equals compares it, part by part, with what read returns.
        final TableInfo _infoProperties = new TableInfo("properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        final TableInfo _existingProperties = TableInfo.read(_db, "properties");
        // A table missing from the file reads back with no columns, so it fails this comparison
        // like any altered table.
        if (! _infoProperties.equals(_existingProperties)) {
          // The Found part shows what SQLite actually holds, which is the side to compare against
          // the entity when this fails.
          return new RoomOpenHelper.ValidationResult(false, "properties(com.ralderio.android.net.model.Property).\n"
                  + " Expected:\n" + _infoProperties + "\n"
                  + " Found:\n" + _existingProperties);
        }
        // Sized 7, the column count. The map is keyed by column name, so the order of the put
        // calls does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsPropertyUsers = new HashMap<String, TableInfo.Column>(7);
        _columnsPropertyUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyUsers.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyUsers.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyUsers.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyUsers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow PRIMARY KEY(`property_id`, `user_id`): property_id is 1 and user_id
        // is 2. Swapping them would describe a different key and fail validation.
        _columnsPropertyUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyUsers = new TableInfo("property_users", _columnsPropertyUsers, _foreignKeysPropertyUsers, _indicesPropertyUsers);
        final TableInfo _existingPropertyUsers = TableInfo.read(_db, "property_users");
        if (! _infoPropertyUsers.equals(_existingPropertyUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "property_users(com.ralderio.android.net.model.PropertyUser).\n"
                  + " Expected:\n" + _infoPropertyUsers + "\n"
                  + " Found:\n" + _existingPropertyUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsPropertyHub6Devices = new HashMap<String, TableInfo.Column>(3);
        // TableInfo holds no AUTOINCREMENT flag, so this check cannot tell whether the live id
        // column was declared with it.
        _columnsPropertyHub6Devices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyHub6Devices.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyHub6Devices.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyHub6Devices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyHub6Devices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyHub6Devices = new TableInfo("property_hub6_devices", _columnsPropertyHub6Devices, _foreignKeysPropertyHub6Devices, _indicesPropertyHub6Devices);
        final TableInfo _existingPropertyHub6Devices = TableInfo.read(_db, "property_hub6_devices");
        if (! _infoPropertyHub6Devices.equals(_existingPropertyHub6Devices)) {
          return new RoomOpenHelper.ValidationResult(false, "property_hub6_devices(com.ralderio.android.app.device.data.PropertyHUB6Device).\n"
                  + " Expected:\n" + _infoPropertyHub6Devices + "\n"
                  + " Found:\n" + _existingPropertyHub6Devices);
        }
        final HashMap<String, TableInfo.Column> _columnsPropertyEcobeeDevices = new HashMap<String, TableInfo.Column>(3);
        _columnsPropertyEcobeeDevices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyEcobeeDevices.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT here against INTEGER in the other device table; a file with the wrong type for this
        // column fails the check.
        _columnsPropertyEcobeeDevices.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyEcobeeDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyEcobeeDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyEcobeeDevices = new TableInfo("property_ecobee_devices", _columnsPropertyEcobeeDevices, _foreignKeysPropertyEcobeeDevices, _indicesPropertyEcobeeDevices);
        final TableInfo _existingPropertyEcobeeDevices = TableInfo.read(_db, "property_ecobee_devices");
        if (! _infoPropertyEcobeeDevices.equals(_existingPropertyEcobeeDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "property_ecobee_devices(com.ralderio.android.app.device.data.PropertyEcobeeDevice).\n"
                  + " Expected:\n" + _infoPropertyEcobeeDevices + "\n"
                  + " Found:\n" + _existingPropertyEcobeeDevices);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedHub6Devices = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedHub6Devices.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // owner_id is 1 and property_id is 2, matching the column order of this table's PRIMARY
        // KEY clause.
        _columnsSelectedHub6Devices.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedHub6Devices.put("hardware_id", new TableInfo.Column("hardware_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedHub6Devices.put("partition_id", new TableInfo.Column("partition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedHub6Devices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedHub6Devices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedHub6Devices = new TableInfo("selected_hub6_devices", _columnsSelectedHub6Devices, _foreignKeysSelectedHub6Devices, _indicesSelectedHub6Devices);
        final TableInfo _existingSelectedHub6Devices = TableInfo.read(_db, "selected_hub6_devices");
        if (! _infoSelectedHub6Devices.equals(_existingSelectedHub6Devices)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_hub6_devices(com.ralderio.android.app.device.data.SelectedHUB6Device).\n"
                  + " Expected:\n" + _infoSelectedHub6Devices + "\n"
                  + " Found:\n" + _existingSelectedHub6Devices);
        }
        // Same key as the previous selection table, with a TEXT device_id in place of the two
        // integer id columns.
        final HashMap<String, TableInfo.Column> _columnsSelectedEcobeeDevices = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedEcobeeDevices.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEcobeeDevices.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEcobeeDevices.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedEcobeeDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedEcobeeDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedEcobeeDevices = new TableInfo("selected_ecobee_devices", _columnsSelectedEcobeeDevices, _foreignKeysSelectedEcobeeDevices, _indicesSelectedEcobeeDevices);
        final TableInfo _existingSelectedEcobeeDevices = TableInfo.read(_db, "selected_ecobee_devices");
        if (! _infoSelectedEcobeeDevices.equals(_existingSelectedEcobeeDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_ecobee_devices(com.ralderio.android.app.device.data.SelectedEcobeeDevice).\n"
                  + " Expected:\n" + _infoSelectedEcobeeDevices + "\n"
                  + " Found:\n" + _existingSelectedEcobeeDevices);
        }
        // The check only knows that device_type is non-null text, not which values it may hold.
        final HashMap<String, TableInfo.Column> _columnsSelectedDeviceTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedDeviceTypes.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedDeviceTypes.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedDeviceTypes.put("device_type", new TableInfo.Column("device_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedDeviceTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedDeviceTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedDeviceTypes = new TableInfo("selected_device_types", _columnsSelectedDeviceTypes, _foreignKeysSelectedDeviceTypes, _indicesSelectedDeviceTypes);
        final TableInfo _existingSelectedDeviceTypes = TableInfo.read(_db, "selected_device_types");
        if (! _infoSelectedDeviceTypes.equals(_existingSelectedDeviceTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_device_types(com.ralderio.android.app.device.data.SelectedDeviceType).\n"
                  + " Expected:\n" + _infoSelectedDeviceTypes + "\n"
                  + " Found:\n" + _existingSelectedDeviceTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedProperties = new HashMap<String, TableInfo.Column>(2);
        _columnsSelectedProperties.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // property_id has position 0: it is data, not part of the key, so a second row for the
        // same owner_id conflicts with the first.
        _columnsSelectedProperties.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedProperties = new TableInfo("selected_properties", _columnsSelectedProperties, _foreignKeysSelectedProperties, _indicesSelectedProperties);
        final TableInfo _existingSelectedProperties = TableInfo.read(_db, "selected_properties");
        if (! _infoSelectedProperties.equals(_existingSelectedProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_properties(com.ralderio.android.net.model.SelectedProperty).\n"
                  + " Expected:\n" + _infoSelectedProperties + "\n"
                  + " Found:\n" + _existingSelectedProperties);
        }
        // messages is keyed by id alone, with no user in the key, so two rows with the same id for
        // different user_id values collide.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(7);
        _columnsMessages.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.ralderio.android.app.message.data.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(6);
        _columnsFriends.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriends.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriends.put("friend_id", new TableInfo.Column("friend_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriends.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 for owner_id follows PRIMARY KEY(`friend_id`, `owner_id`), where friend_id
        // comes first, unlike the owner-first keys of the selection tables.
        _columnsFriends.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriends.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriends = new TableInfo("friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
        final TableInfo _existingFriends = TableInfo.read(_db, "friends");
        if (! _infoFriends.equals(_existingFriends)) {
          return new RoomOpenHelper.ValidationResult(false, "friends(com.ralderio.android.app.friend.data.Friend).\n"
                  + " Expected:\n" + _infoFriends + "\n"
                  + " Found:\n" + _existingFriends);
        }
        // Reached only when all ten tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b3565cd748663cdfcb0fa4e80921e93", "7c73ccead2c82b7a5ed9f6688f4a3c96");
    // The open helper gets its name from the configuration and the callback above; a null name
    // gives an in-memory database, as with SQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite implementation backs the helper is left to the factory in the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Observers can only
    // watch the ten table names that follow, spelled exactly as in the CREATE statements.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "properties","property_users","property_hub6_devices","property_ecobee_devices","selected_hub6_devices","selected_ecobee_devices","selected_device_types","selected_properties","messages","friends");
  }

  // Empties every entity table but keeps their structure and the stored hash, so the schema stays
  // valid afterwards.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file first if needed, which runs the create, upgrade and open
    // hooks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETEs run in one transaction, so a failure part way rolls every table back.
      // Their order does not matter, since no table declares a foreign key.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `properties`");
      _db.execSQL("DELETE FROM `property_users`");
      _db.execSQL("DELETE FROM `property_hub6_devices`");
      _db.execSQL("DELETE FROM `property_ecobee_devices`");
      _db.execSQL("DELETE FROM `selected_hub6_devices`");
      _db.execSQL("DELETE FROM `selected_ecobee_devices`");
      _db.execSQL("DELETE FROM `selected_device_types`");
      _db.execSQL("DELETE FROM `selected_properties`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `friends`");
      // Without this call, endTransaction rolls the DELETEs back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed DELETE, so the checkpoint and the VACUUM check
      // follow a rollback too.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, that transaction is still open after endTransaction, inTransaction() is true,
      // and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: the unlocked read returns an already built DAO without locking. The
  // second check inside the lock stops two threads that both saw null from making two DAOs.
  @Override
  public PropertyDao propertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }

  @Override
  public PropertyUserDao propertyUserDao() {
    if (_propertyUserDao != null) {
      return _propertyUserDao;
    } else {
      synchronized(this) {
        if(_propertyUserDao == null) {
          _propertyUserDao = new PropertyUserDao_Impl(this);
        }
        return _propertyUserDao;
      }
    }
  }

  @Override
  public PropertyHUB6DeviceDao propertyHUB6DeviceDao() {
    if (_propertyHUB6DeviceDao != null) {
      return _propertyHUB6DeviceDao;
    } else {
      synchronized(this) {
        if(_propertyHUB6DeviceDao == null) {
          _propertyHUB6DeviceDao = new PropertyHUB6DeviceDao_Impl(this);
        }
        return _propertyHUB6DeviceDao;
      }
    }
  }

  @Override
  public PropertyEcobeeDeviceDao propertyEcobeeDeviceDao() {
    if (_propertyEcobeeDeviceDao != null) {
      return _propertyEcobeeDeviceDao;
    } else {
      synchronized(this) {
        if(_propertyEcobeeDeviceDao == null) {
          _propertyEcobeeDeviceDao = new PropertyEcobeeDeviceDao_Impl(this);
        }
        return _propertyEcobeeDeviceDao;
      }
    }
  }

  @Override
  public SelectedDeviceDao selectedDeviceDao() {
    if (_selectedDeviceDao != null) {
      return _selectedDeviceDao;
    } else {
      synchronized(this) {
        if(_selectedDeviceDao == null) {
          _selectedDeviceDao = new SelectedDeviceDao_Impl(this);
        }
        return _selectedDeviceDao;
      }
    }
  }

  @Override
  public SelectedPropertyDao selectedPropertyDao() {
    if (_selectedPropertyDao != null) {
      return _selectedPropertyDao;
    } else {
      synchronized(this) {
        if(_selectedPropertyDao == null) {
          _selectedPropertyDao = new SelectedPropertyDao_Impl(this);
        }
        return _selectedPropertyDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      // Every getter locks on the same database object, so threads building different DAOs for the
      // first time still wait for each other.
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }
}
