/*
 * Supplies the MessageDao from CircleDb, which is the same database type that the property and
 * selection DAO factories here use. Each get() fetches the CircleDb and asks the module for the
 * DAO. A null answer is turned into an exception.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.message.data.MessageDao;
import com.ralderio.android.db.CircleDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final RoomDbModule module;

  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvideMessageDaoFactory(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideMessageDaoFactory create(
      RoomDbModule module, Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvideMessageDaoFactory(module, dbProvider);
  }

  /**
   * The DAO comes straight from the module method. This helper adds only the non-null check and
   * its message.
   */
  public static MessageDao provideMessageDao(RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(
        instance.provideMessageDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
