/*
 * Hands MyHomeNavViewModel_AssistedFactory instances to the injection framework through the
 * Factory interface. It stores eleven Providers, and get passes those providers themselves, not
 * their values, to newInstance, which calls the assisted factory's constructor. No dependency is
 * resolved while get runs; values are fetched only later, when the assisted factory's create
 * builds a view model. The static create and newInstance methods let callers build this factory or
 * the assisted factory directly from providers.
 */
package com.ralderio.android.app.home;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeNavViewModel_AssistedFactory_Factory implements Factory<MyHomeNavViewModel_AssistedFactory> {
  /**
   * Each provider field is passed on unchanged, so an assisted factory produced here shares these
   * same Provider objects.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SelectPropertyImpl> selectPropertyImplProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<NewsDataSource> newsDataSourceProvider;

  private final Provider<SelectDeviceImpl> selectDeviceImplProvider;

  private final Provider<HardwaresImpl> hardwaresImplProvider;

  private final Provider<DevicesImpl> devicesImplProvider;

  private final Provider<PartitionsImpl> partitionsImplProvider;

  private final Provider<MessagesImpl> messagesImplProvider;

  private final Provider<AlarmsImpl> alarmsImplProvider;

  private final Provider<EcobeeImpl> ecobeeImplProvider;

  /**
   * The parameter order here, in create and in newInstance is the same: application,
   * selectPropertyImpl, propertiesImpl, newsDataSource, selectDeviceImpl, hardwaresImpl,
   * devicesImpl, partitionsImpl, messagesImpl, alarmsImpl, ecobeeImpl.
   */
  public MyHomeNavViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider,
      Provider<NewsDataSource> newsDataSourceProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<DevicesImpl> devicesImplProvider,
      Provider<PartitionsImpl> partitionsImplProvider,
      Provider<MessagesImpl> messagesImplProvider, Provider<AlarmsImpl> alarmsImplProvider,
      Provider<EcobeeImpl> ecobeeImplProvider) {
    this.applicationProvider = applicationProvider;
    this.selectPropertyImplProvider = selectPropertyImplProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
    this.selectDeviceImplProvider = selectDeviceImplProvider;
    this.hardwaresImplProvider = hardwaresImplProvider;
    this.devicesImplProvider = devicesImplProvider;
    this.partitionsImplProvider = partitionsImplProvider;
    this.messagesImplProvider = messagesImplProvider;
    this.alarmsImplProvider = alarmsImplProvider;
    this.ecobeeImplProvider = ecobeeImplProvider;
  }

  /**
   * Each call returns a new MyHomeNavViewModel_AssistedFactory and keeps no instance, so two gets
   * yield two factories backed by the same providers.
   */
  @Override
  public MyHomeNavViewModel_AssistedFactory get() {
    // Providers are forwarded without calling get, which keeps building the assisted factory cheap
    // and defers every dependency lookup.
    return newInstance(applicationProvider, selectPropertyImplProvider, propertiesImplProvider, newsDataSourceProvider, selectDeviceImplProvider, hardwaresImplProvider, devicesImplProvider, partitionsImplProvider, messagesImplProvider, alarmsImplProvider, ecobeeImplProvider);
  }

  /**
   * Static counterpart of the constructor, storing the providers without resolving any of them.
   */
  public static MyHomeNavViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SelectPropertyImpl> selectPropertyImplProvider,
      Provider<PropertiesImpl> propertiesImplProvider,
      Provider<NewsDataSource> newsDataSourceProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<HardwaresImpl> hardwaresImplProvider,
      Provider<DevicesImpl> devicesImplProvider,
      Provider<PartitionsImpl> partitionsImplProvider,
      Provider<MessagesImpl> messagesImplProvider, Provider<AlarmsImpl> alarmsImplProvider,
      Provider<EcobeeImpl> ecobeeImplProvider) {
    return new MyHomeNavViewModel_AssistedFactory_Factory(applicationProvider, selectPropertyImplProvider, propertiesImplProvider, newsDataSourceProvider, selectDeviceImplProvider, hardwaresImplProvider, devicesImplProvider, partitionsImplProvider, messagesImplProvider, alarmsImplProvider, ecobeeImplProvider);
  }

  /**
   * Builds the assisted factory directly from providers, so a caller can get one without first
   * creating this Factory.
   */
  public static MyHomeNavViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<SelectPropertyImpl> selectPropertyImpl, Provider<PropertiesImpl> propertiesImpl,
      Provider<NewsDataSource> newsDataSource, Provider<SelectDeviceImpl> selectDeviceImpl,
      Provider<HardwaresImpl> hardwaresImpl, Provider<DevicesImpl> devicesImpl,
      Provider<PartitionsImpl> partitionsImpl, Provider<MessagesImpl> messagesImpl,
      Provider<AlarmsImpl> alarmsImpl, Provider<EcobeeImpl> ecobeeImpl) {
    return new MyHomeNavViewModel_AssistedFactory(application, selectPropertyImpl, propertiesImpl, newsDataSource, selectDeviceImpl, hardwaresImpl, devicesImpl, partitionsImpl, messagesImpl, alarmsImpl, ecobeeImpl);
  }
}
