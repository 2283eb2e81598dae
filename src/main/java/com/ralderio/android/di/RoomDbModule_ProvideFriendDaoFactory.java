/*
 * Obtains a FriendDao from a CircleDb: get() resolves the database through dbProvider and passes
 * it to RoomDbModule.provideFriendDao. A null DAO is rejected with a NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.friend.data.FriendDao;
import com.ralderio.android.db.CircleDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideFriendDaoFactory implements Factory<FriendDao> {
  private final RoomDbModule module;

  private final Provider<CircleDb> dbProvider;

  public RoomDbModule_ProvideFriendDaoFactory(RoomDbModule module, Provider<CircleDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FriendDao get() {
    return provideFriendDao(module, dbProvider.get());
  }

  public static RoomDbModule_ProvideFriendDaoFactory create(RoomDbModule module,
      Provider<CircleDb> dbProvider) {
    return new RoomDbModule_ProvideFriendDaoFactory(module, dbProvider);
  }

  /**
   * The DAO comes from a CircleDb rather than a database type of its own, so it depends on the
   * CircleDb binding.
   */
  public static FriendDao provideFriendDao(RoomDbModule instance, CircleDb db) {
    return Preconditions.checkNotNull(instance.provideFriendDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
