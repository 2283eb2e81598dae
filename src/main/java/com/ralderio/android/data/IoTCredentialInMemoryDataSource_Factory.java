/*
 * Dagger factory for IoTCredentialInMemoryDataSource, which takes no dependencies; create always
 * returns the one stateless INSTANCE, and each get() or newInstance call constructs a fresh data
 * source.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class IoTCredentialInMemoryDataSource_Factory implements Factory<IoTCredentialInMemoryDataSource> {
  private static final IoTCredentialInMemoryDataSource_Factory INSTANCE = new IoTCredentialInMemoryDataSource_Factory();

  @Override
  public IoTCredentialInMemoryDataSource get() {
    return newInstance();
  }

  public static IoTCredentialInMemoryDataSource_Factory create() {
    return INSTANCE;
  }

  public static IoTCredentialInMemoryDataSource newInstance() {
    return new IoTCredentialInMemoryDataSource();
  }
}
