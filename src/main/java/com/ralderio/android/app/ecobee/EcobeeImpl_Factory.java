/*
 * A Dagger factory that builds an EcobeeImpl from an access-token provider and a thermostat data
 * source. get pulls a value from each Provider on every call, first the token provider and then
 * the data source, and hands both to newInstance. create only wraps the two Providers. newInstance
 * can be called directly when both dependencies are already available.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeAccessTokenProvider;
import com.ralderio.android.app.ecobee.data.EcobeeThermostatDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcobeeImpl_Factory implements Factory<EcobeeImpl> {
  private final Provider<EcobeeAccessTokenProvider> ecobeeAccessTokenProvider;

  private final Provider<EcobeeThermostatDataSource> ecobeeThermostatDataSourceProvider;

  public EcobeeImpl_Factory(Provider<EcobeeAccessTokenProvider> ecobeeAccessTokenProvider,
      Provider<EcobeeThermostatDataSource> ecobeeThermostatDataSourceProvider) {
    this.ecobeeAccessTokenProvider = ecobeeAccessTokenProvider;
    this.ecobeeThermostatDataSourceProvider = ecobeeThermostatDataSourceProvider;
  }

  // Nothing is cached here, so each call constructs a new EcobeeImpl. Whether the dependencies
  // inside it are shared depends on the Providers passed to create.
  @Override
  public EcobeeImpl get() {
    return newInstance(ecobeeAccessTokenProvider.get(), ecobeeThermostatDataSourceProvider.get());
  }

  public static EcobeeImpl_Factory create(
      Provider<EcobeeAccessTokenProvider> ecobeeAccessTokenProvider,
      Provider<EcobeeThermostatDataSource> ecobeeThermostatDataSourceProvider) {
    return new EcobeeImpl_Factory(ecobeeAccessTokenProvider, ecobeeThermostatDataSourceProvider);
  }

  public static EcobeeImpl newInstance(EcobeeAccessTokenProvider ecobeeAccessTokenProvider,
      EcobeeThermostatDataSource ecobeeThermostatDataSource) {
    return new EcobeeImpl(ecobeeAccessTokenProvider, ecobeeThermostatDataSource);
  }
}
