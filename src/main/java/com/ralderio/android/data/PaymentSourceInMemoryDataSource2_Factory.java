/*
 * Supplies PaymentSourceInMemoryDataSource2 objects, whose constructor takes no arguments.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class PaymentSourceInMemoryDataSource2_Factory implements Factory<PaymentSourceInMemoryDataSource2> {
  /**
   * The factory carries no state, so create() always returns this single instance. Every get()
   * still makes a new data source.
   */
  private static final PaymentSourceInMemoryDataSource2_Factory INSTANCE = new PaymentSourceInMemoryDataSource2_Factory();

  @Override
  public PaymentSourceInMemoryDataSource2 get() {
    return new PaymentSourceInMemoryDataSource2();
  }

  public static PaymentSourceInMemoryDataSource2_Factory create() {
    return INSTANCE;
  }

  public static PaymentSourceInMemoryDataSource2 newInstance() {
    return new PaymentSourceInMemoryDataSource2();
  }
}
