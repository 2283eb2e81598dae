/*
 * Creates ReferralCodeInMemoryDataSource2 instances, which need no dependencies. The factory holds
 * no state, so create() hands out one shared INSTANCE, yet get() still builds a new data source on
 * every call.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class ReferralCodeInMemoryDataSource2_Factory implements Factory<ReferralCodeInMemoryDataSource2> {
  private static final ReferralCodeInMemoryDataSource2_Factory INSTANCE = new ReferralCodeInMemoryDataSource2_Factory();

  @Override
  public ReferralCodeInMemoryDataSource2 get() {
    return new ReferralCodeInMemoryDataSource2();
  }

  public static ReferralCodeInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static ReferralCodeInMemoryDataSource2 newInstance() {
    return new ReferralCodeInMemoryDataSource2();
  }
}
