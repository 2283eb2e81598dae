/*
 * Builds a MyHomeNavViewModel from a SavedStateHandle given by the caller plus eleven dependencies
 * held as Providers. The constructor only stores the providers. Each create call asks every
 * provider for a value and passes all of them, with the handle second, to the view model's
 * constructor.
 */
package com.ralderio.android.app.home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.alarm.AlarmsImpl;
import com.ralderio.android.app.device.DevicesImpl;
import com.ralderio.android.app.ecobee.EcobeeImpl;
import com.ralderio.android.app.hardware.HardwaresImpl;
import com.ralderio.android.app.message.MessagesImpl;
import com.ralderio.android.app.news.data.NewsDataSource;
import com.ralderio.android.app.partition.PartitionsImpl;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.property.SelectDeviceImpl;
import com.ralderio.android.app.property.SelectPropertyImpl;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyHomeNavViewModel_AssistedFactory implements MyHomeNavViewModel.Factory {
  /**
   * Every field holds a Provider rather than an instance, so dependencies are resolved on each
   * create call and not once when this factory is built.
   */
  private final Provider<Application> application;

  private final Provider<SelectPropertyImpl> selectPropertyImpl;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<NewsDataSource> newsDataSource;

  private final Provider<SelectDeviceImpl> selectDeviceImpl;

  private final Provider<HardwaresImpl> hardwaresImpl;

  private final Provider<DevicesImpl> devicesImpl;

  private final Provider<PartitionsImpl> partitionsImpl;

  private final Provider<MessagesImpl> messagesImpl;

  private final Provider<AlarmsImpl> alarmsImpl;

  private final Provider<EcobeeImpl> ecobeeImpl;

  @Inject
  public MyHomeNavViewModel_AssistedFactory(Provider<Application> application,
      Provider<SelectPropertyImpl> selectPropertyImpl, Provider<PropertiesImpl> propertiesImpl,
      Provider<NewsDataSource> newsDataSource, Provider<SelectDeviceImpl> selectDeviceImpl,
      Provider<HardwaresImpl> hardwaresImpl, Provider<DevicesImpl> devicesImpl,
      Provider<PartitionsImpl> partitionsImpl, Provider<MessagesImpl> messagesImpl,
      Provider<AlarmsImpl> alarmsImpl, Provider<EcobeeImpl> ecobeeImpl) {
    this.application = application;
    this.selectPropertyImpl = selectPropertyImpl;
    this.propertiesImpl = propertiesImpl;
    this.newsDataSource = newsDataSource;
    this.selectDeviceImpl = selectDeviceImpl;
    this.hardwaresImpl = hardwaresImpl;
    this.devicesImpl = devicesImpl;
    this.partitionsImpl = partitionsImpl;
    this.messagesImpl = messagesImpl;
    this.alarmsImpl = alarmsImpl;
    this.ecobeeImpl = ecobeeImpl;
  }

  /**
   * Each call builds a separate view model, and nothing is cached in this class.
   */
  @Override
  public MyHomeNavViewModel create(SavedStateHandle handle) {
    // The handle is the only argument not drawn from a provider. It goes second, after the
    // application, and the rest follow in the order the fields are declared, matching the view
    // model's parameter order.
    return new MyHomeNavViewModel(application.get(),
        handle,
        selectPropertyImpl.get(),
        propertiesImpl.get(),
        newsDataSource.get(),
        selectDeviceImpl.get(),
        hardwaresImpl.get(),
        devicesImpl.get(),
        partitionsImpl.get(),
        messagesImpl.get(),
        alarmsImpl.get(),
        ecobeeImpl.get());
  }
}
