/*
 * A Dagger factory that constructs a HardwaresImpl from a HardwareDataSource2. Each get() builds a
 * new HardwaresImpl. Whether the data source inside it is shared depends on the provider given to
 * create.
 */
package com.ralderio.android.app.hardware;

import com.ralderio.android.data.HardwareDataSource2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwaresImpl_Factory implements Factory<HardwaresImpl> {
  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  public HardwaresImpl_Factory(Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
  }

  @Override
  public HardwaresImpl get() {
    return newInstance(hardwareDataSource2Provider.get());
  }

  public static HardwaresImpl_Factory create(
      Provider<HardwareDataSource2> hardwareDataSource2Provider) {
    return new HardwaresImpl_Factory(hardwareDataSource2Provider);
  }

  public static HardwaresImpl newInstance(HardwareDataSource2 hardwareDataSource2) {
    return new HardwaresImpl(hardwareDataSource2);
  }
}
