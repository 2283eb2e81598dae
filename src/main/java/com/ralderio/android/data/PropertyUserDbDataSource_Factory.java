/*
 * Supplies PropertyUserDbDataSource instances built around a PropertyUserDao taken from one
 * provider. get() resolves the DAO on every call and wraps it in a new data source, and
 * newInstance() does the same with a DAO the caller already holds.
 */
package com.ralderio.android.data;

import com.ralderio.android.db.PropertyUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyUserDbDataSource_Factory implements Factory<PropertyUserDbDataSource> {
  private final Provider<PropertyUserDao> propertyUserDaoProvider;

  public PropertyUserDbDataSource_Factory(Provider<PropertyUserDao> propertyUserDaoProvider) {
    this.propertyUserDaoProvider = propertyUserDaoProvider;
  }

  @Override
  public PropertyUserDbDataSource get() {
    // The DAO is fetched here, when an instance is requested, not when the factory is made.
    return new PropertyUserDbDataSource(propertyUserDaoProvider.get());
  }

  public static PropertyUserDbDataSource_Factory create(
      Provider<PropertyUserDao> propertyUserDaoProvider) {
    return new PropertyUserDbDataSource_Factory(propertyUserDaoProvider);
  }

  public static PropertyUserDbDataSource newInstance(PropertyUserDao propertyUserDao) {
    return new PropertyUserDbDataSource(propertyUserDao);
  }
}
