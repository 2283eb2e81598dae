/*
 * Builds each Room database once from the Application context and hands out its DAOs as
 * singletons. Every DAO provider takes its database from the matching database provider, so all
 * DAOs of one database share a single instance of it. Most builders call
 * fallbackToDestructiveMigrationFrom, so an upgrade that starts from a listed schema version drops
 * and recreates that database and loses its rows.
 */
package com.ralderio.android.di

import android.app.Application
import androidx.room.Room
import com.ralderio.android.app.alarm.data.AlarmDB
import com.ralderio.android.app.alarm.data.AlarmDao
import com.ralderio.android.app.device.data.PropertyEcobeeDeviceDao
import com.ralderio.android.app.device.data.PropertyHUB6DeviceDao
import com.ralderio.android.app.device.data.SelectedDeviceDao
import com.ralderio.android.app.friend.data.FriendDao
import com.ralderio.android.app.message.data.MessageDao
import com.ralderio.android.db.CircleDb
import com.ralderio.android.db.CustomRoomNameDao
import com.ralderio.android.db.CustomZoneNameDb
import com.ralderio.android.db.CustomZoneTypeDao
import com.ralderio.android.db.CustomZoneTypeDb
import com.ralderio.android.db.GroundActionDao
import com.ralderio.android.db.GuardCoverageDao
import com.ralderio.android.db.GuardDb
import com.ralderio.android.db.GuardEventDao
import com.ralderio.android.db.GuardIncidentDao
import com.ralderio.android.db.GuardPriceDao
import com.ralderio.android.db.GuardReportDao
import com.ralderio.android.db.LogDao
import com.ralderio.android.db.LogDb
import com.ralderio.android.db.PropertyDao
import com.ralderio.android.db.PropertyUserDao
import com.ralderio.android.db.SelectedPropertyDao
import com.ralderio.android.db.ZoneLastOpenDb
import com.ralderio.android.db.ZoneLastOpenHistoryDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class RoomDbModule {

  /**
   * Taken from the singleton ZoneLastOpenDb, so this DAO and the database share one instance.
   */
  @Singleton
  @Provides
  fun provideZoneLastOpenDao(zoneLastOpenDb: ZoneLastOpenDb): ZoneLastOpenHistoryDao =
      zoneLastOpenDb.zoneLastOpenHistoryDao

  /**
   * Unlike every other database in this module, no destructive fallback is set here, so this
   * builder never drops its data on upgrade.
   */
  @Singleton
  @Provides
  fun provideZoneLastOpenDb(application: Application): ZoneLastOpenDb = Room
      .databaseBuilder(application, ZoneLastOpenDb::class.java, "zone_last_open.db")
      .build()

  @Singleton
  @Provides
  fun provideCustomZoneNameDao(customZoneNameDb: CustomZoneNameDb): CustomRoomNameDao =
      customZoneNameDb.customRoomNameDao

  /**
   * Only an upgrade that starts from schema version 1 wipes and rebuilds this file.
   */
  @Singleton
  @Provides
  fun provideCustomZoneNameDb(application: Application): CustomZoneNameDb = Room
      .databaseBuilder(application, CustomZoneNameDb::class.java, "custom_zone_name.db")
      .fallbackToDestructiveMigrationFrom(1)
      .build()

  @Singleton
  @Provides
  fun provideCustomZoneTypeDao(customZoneTypeDb: CustomZoneTypeDb): CustomZoneTypeDao =
      customZoneTypeDb.customZoneTypeDao

  /**
   * An upgrade that starts from version 1 or 2 drops the stored custom zone types.
   */
  @Singleton
  @Provides
  fun provideCustomZoneTypeDb(application: Application): CustomZoneTypeDb = Room
      .databaseBuilder(application, CustomZoneTypeDb::class.java, "custom_zone_type.db")
      .fallbackToDestructiveMigrationFrom(1, 2)
      .build()

  /**
   * An upgrade that starts from version 1, 2 or 3 clears the log.
   */
  @Singleton
  @Provides
  fun provideLogDb(application: Application): LogDb = Room.databaseBuilder(application, LogDb::class.java, "log.db")
      .fallbackToDestructiveMigrationFrom(1, 2, 3)
      .build()

  @Singleton
  @Provides
  fun provideLogDao(logDb: LogDb): LogDao = logDb.logDao

  /**
   * The spread turns the range into a vararg, so (1..12) passes 1, 2 and so on up to 12. An
   * upgrade that starts from any of those versions wipes the "guard" file. That name has no .db
   * suffix.
   */
  @Singleton
  @Provides
  fun provideGuardDb(application: Application): GuardDb = Room.databaseBuilder(application, GuardDb::class.java, "guard")
      .fallbackToDestructiveMigrationFrom(*(1..12).toList().toIntArray())
      .build()

  /**
   * The six Guard DAOs below all come from the same GuardDb singleton.
   */
  @Singleton
  @Provides
  fun provideGuardEventDao(db: GuardDb): GuardEventDao = db.eventDao()

  @Singleton
  @Provides
  fun provideGuardIncidentDao(db: GuardDb): GuardIncidentDao = db.incidentDao()

  @Singleton
  @Provides
  fun provideGuardReportDao(db: GuardDb): GuardReportDao = db.reportDao()

  @Singleton
  @Provides
  fun provideGuardPriceDao(db: GuardDb): GuardPriceDao = db.priceDao()

  @Singleton
  @Provides
  fun provideGroundActionDao(db: GuardDb): GroundActionDao = db.actionDao()

  @Singleton
  @Provides
  fun provideGuardCoverageDao(db: GuardDb): GuardCoverageDao = db.coverageDao()

  /**
   * The same spread pattern covers versions 1 through 15. A destructive rebuild of "circle" clears
   * every DAO built from CircleDb at once.
   */
  @Singleton
  @Provides
  fun provideCircleDb(application: Application): CircleDb = Room.databaseBuilder(application, CircleDb::class.java, "circle")
      .fallbackToDestructiveMigrationFrom(*(1..15).toList().toIntArray())
      .build()

  /**
   * (1..2) gives [1, 2], the same as listing both versions by hand.
   */
  @Singleton
  @Provides
  fun provideAlarmDB(application: Application): AlarmDB = Room.databaseBuilder(application, AlarmDB::class.java, "alarmV2")
      .fallbackToDestructiveMigrationFrom(*(1..2).toList().toIntArray())
      .build()

  /**
   * The property, device, friend, user and message DAOs all read from this one CircleDb.
   */
  @Singleton
  @Provides
  fun providePropertyDao(db: CircleDb): PropertyDao = db.propertyDao()

  @Singleton
  @Provides
  fun provideSelectedPropertyDao(db: CircleDb): SelectedPropertyDao = db.selectedPropertyDao()

  @Singleton
  @Provides
  fun providePropertyHUB6DeviceDao(db: CircleDb): PropertyHUB6DeviceDao = db.propertyHUB6DeviceDao()

  @Singleton
  @Provides
  fun providePropertyEcobeeDeviceDao(db: CircleDb): PropertyEcobeeDeviceDao = db.propertyEcobeeDeviceDao()

  @Singleton
  @Provides
  fun provideSelectedDeviceDao(db: CircleDb): SelectedDeviceDao = db.selectedDeviceDao()

  @Singleton
  @Provides
  fun provideFriendDao(db: CircleDb): FriendDao = db.friendDao()

  @Singleton
  @Provides
  fun providePropertyUserDao(db: CircleDb): PropertyUserDao = db.propertyUserDao()

  /**
   * This is the only DAO drawn from AlarmDB.
   */
  @Singleton
  @Provides
  fun provideAlarmDao(db: AlarmDB): AlarmDao = db.alarmDao()

  /**
   * Message data lives in CircleDb, not AlarmDB, so it is wiped whenever circle is rebuilt.
   */
  @Singleton
  @Provides
  fun provideMessageDao(db: CircleDb): MessageDao = db.messageDao()
}
