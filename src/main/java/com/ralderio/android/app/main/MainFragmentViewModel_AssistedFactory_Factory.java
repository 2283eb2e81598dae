/*
 * Supplies MainFragmentViewModel_AssistedFactory objects to the injection graph. It stores four
 * providers and passes the providers themselves, not their values, into the assisted factory. As a
 * result, no application, properties, friends or alarms object is obtained when get() runs; they
 * are resolved later, inside the assisted factory's create. The create method builds this factory,
 * and newInstance builds the assisted factory directly.
 */
package com.ralderio.android.app.main;

import android.app.Application;

import com.ralderio.android.app.alarm.AlarmsImpl;
import com.ralderio.android.app.friend.FriendsImpl;
import com.ralderio.android.app.property.PropertiesImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_AssistedFactory_Factory implements Factory<MainFragmentViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PropertiesImpl> propertiesImplProvider;

  private final Provider<FriendsImpl> friendsImplProvider;

  private final Provider<AlarmsImpl> alarmsImplProvider;

  public MainFragmentViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PropertiesImpl> propertiesImplProvider, Provider<FriendsImpl> friendsImplProvider,
      Provider<AlarmsImpl> alarmsImplProvider) {
    this.applicationProvider = applicationProvider;
    this.propertiesImplProvider = propertiesImplProvider;
    this.friendsImplProvider = friendsImplProvider;
    this.alarmsImplProvider = alarmsImplProvider;
  }

  /**
   * Each call returns a new assisted factory, and every one of them shares the same four
   * providers.
   */
  @Override
  public MainFragmentViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, propertiesImplProvider, friendsImplProvider, alarmsImplProvider);
  }

  public static MainFragmentViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<PropertiesImpl> propertiesImplProvider,
      Provider<FriendsImpl> friendsImplProvider, Provider<AlarmsImpl> alarmsImplProvider) {
    return new MainFragmentViewModel_AssistedFactory_Factory(applicationProvider, propertiesImplProvider, friendsImplProvider, alarmsImplProvider);
  }

  /**
   * Takes providers rather than values because the assisted factory constructor defers resolution
   * to each of its create calls.
   */
  public static MainFragmentViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<PropertiesImpl> propertiesImpl,
      Provider<FriendsImpl> friendsImpl, Provider<AlarmsImpl> alarmsImpl) {
    return new MainFragmentViewModel_AssistedFactory(application, propertiesImpl, friendsImpl, alarmsImpl);
  }
}
