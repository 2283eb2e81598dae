/*
 * Supplies NotificationInMemoryDataSource objects, whose constructor takes no arguments.
 */
package com.ralderio.android.data;

import dagger.internal.Factory;

public final class NotificationInMemoryDataSource_Factory implements Factory<NotificationInMemoryDataSource> {
  /**
   * The factory holds no state, so create() hands out this one instance. Each get() still returns
   * a new data source.
   */
  private static final NotificationInMemoryDataSource_Factory INSTANCE = new NotificationInMemoryDataSource_Factory();

  @Override
  public NotificationInMemoryDataSource get() {
    return new NotificationInMemoryDataSource();
  }

  public static NotificationInMemoryDataSource_Factory create() {
    return INSTANCE;
  }

  public static NotificationInMemoryDataSource newInstance() {
    return new NotificationInMemoryDataSource();
  }
}
