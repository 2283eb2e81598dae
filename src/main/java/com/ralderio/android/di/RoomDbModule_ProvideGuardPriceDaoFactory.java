/*
 * Wires the module's GuardPriceDao method to a provider interface. get() obtains the GuardDb from
 * the provider it was built with and forwards it to the static helper. The helper rejects a null
 * DAO.
 */
package com.ralderio.android.di;

import com.ralderio.android.db.GuardDb;
import com.ralderio.android.db.GuardPriceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGuardPriceDaoFactory implements Factory<GuardPriceDao> {
  private final RoomDbModule module;

  private final Provider<GuardDb> dbProvider;

  public RoomDbModule_ProvideGuardPriceDaoFactory(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GuardPriceDao get() {
    return provideGuardPriceDao(module, dbProvider.get());
  }

  /**
   * Static creation path, equivalent to the public constructor. Neither argument is checked for
   * null here, so a null module or provider fails only when get() runs.
   */
  public static RoomDbModule_ProvideGuardPriceDaoFactory create(
      RoomDbModule module, Provider<GuardDb> dbProvider) {
    return new RoomDbModule_ProvideGuardPriceDaoFactory(module, dbProvider);
  }

  public static GuardPriceDao provideGuardPriceDao(RoomDbModule instance, GuardDb db) {
    return Preconditions.checkNotNull(
        instance.provideGuardPriceDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
