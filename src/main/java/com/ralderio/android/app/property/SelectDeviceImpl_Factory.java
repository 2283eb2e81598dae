/*
 * Creates SelectDeviceImpl for Dagger from a SelectedDeviceDao. get() takes the DAO from the
 * stored provider and passes it to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package com.ralderio.android.app.property;

import com.ralderio.android.app.device.data.SelectedDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDeviceImpl_Factory implements Factory<SelectDeviceImpl> {
  private final Provider<SelectedDeviceDao> selectedDeviceDaoProvider;

  public SelectDeviceImpl_Factory(Provider<SelectedDeviceDao> selectedDeviceDaoProvider) {
    this.selectedDeviceDaoProvider = selectedDeviceDaoProvider;
  }

  @Override
  public SelectDeviceImpl get() {
    // The DAO provider is queried each time get() is called.
    return newInstance(selectedDeviceDaoProvider.get());
  }

  public static SelectDeviceImpl_Factory create(
      Provider<SelectedDeviceDao> selectedDeviceDaoProvider) {
    return new SelectDeviceImpl_Factory(selectedDeviceDaoProvider);
  }

  public static SelectDeviceImpl newInstance(SelectedDeviceDao selectedDeviceDao) {
    return new SelectDeviceImpl(selectedDeviceDao);
  }
}
