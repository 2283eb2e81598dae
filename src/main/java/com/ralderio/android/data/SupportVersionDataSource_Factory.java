/*
 * Supplies SupportVersionDataSource instances, each built around a SupportVersionService from a
 * provider. The provider is stored when the factory is made and is asked only inside get(), which
 * returns a new data source on each call. newInstance() builds the same object from a service the
 * caller supplies.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.SupportVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportVersionDataSource_Factory implements Factory<SupportVersionDataSource> {
  private final Provider<SupportVersionService> supportVersionServiceProvider;

  public SupportVersionDataSource_Factory(
      Provider<SupportVersionService> supportVersionServiceProvider) {
    this.supportVersionServiceProvider = supportVersionServiceProvider;
  }

  @Override
  public SupportVersionDataSource get() {
    return new SupportVersionDataSource(supportVersionServiceProvider.get());
  }

  public static SupportVersionDataSource_Factory create(
      Provider<SupportVersionService> supportVersionServiceProvider) {
    return new SupportVersionDataSource_Factory(supportVersionServiceProvider);
  }

  public static SupportVersionDataSource newInstance(
      SupportVersionService supportVersionService) {
    return new SupportVersionDataSource(supportVersionService);
  }
}
