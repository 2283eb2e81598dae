/*
 * Creates PropertyDbDataSource objects backed by a PropertyDao taken from a provider.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.PropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDbDataSource_Factory implements Factory<PropertyDbDataSource> {
  private final Provider<PropertyDao> propertyDaoProvider;

  public PropertyDbDataSource_Factory(Provider<PropertyDao> propertyDaoProvider) {
    this.propertyDaoProvider = propertyDaoProvider;
  }

  @Override
  public PropertyDbDataSource get() {
    // The DAO is requested anew on each call, and every call returns a new PropertyDbDataSource.
    return new PropertyDbDataSource(propertyDaoProvider.get());
  }

  public static PropertyDbDataSource_Factory create(Provider<PropertyDao> propertyDaoProvider) {
    return new PropertyDbDataSource_Factory(propertyDaoProvider);
  }

  /**
   * Builds from a DAO the caller already holds, skipping the provider.
   */
  public static PropertyDbDataSource newInstance(PropertyDao propertyDao) {
    return new PropertyDbDataSource(propertyDao);
  }
}
