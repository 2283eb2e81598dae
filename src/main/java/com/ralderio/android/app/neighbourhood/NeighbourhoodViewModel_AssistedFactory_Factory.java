/*
 * Dagger Factory that builds NeighbourhoodViewModel_AssistedFactory objects. It keeps six
 * providers, and each get() hands the providers themselves to a new assisted factory, not their
 * values. None of the data sources is resolved until that assisted factory's create() runs.
 * create() wraps the caller's providers in this factory. newInstance() skips this factory and
 * builds the assisted factory directly from providers the caller supplies.
 */
package com.ralderio.android.app.neighbourhood;

import android.app.Application;

import com.ralderio.android.app.alarm.AlarmsImpl;
import com.ralderio.android.app.friend.data.FriendDataSource;
import com.ralderio.android.app.news.data.NewsDataSource;
import com.ralderio.android.data.PropertyDataSource;
import com.ralderio.android.data.PropertyUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighbourhoodViewModel_AssistedFactory_Factory implements Factory<NeighbourhoodViewModel_AssistedFactory> {
  // Forwarded to the assisted factory without being read here, like the other five providers.
  private final Provider<Application> applicationProvider;

  private final Provider<FriendDataSource> friendDataSourceProvider;

  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  private final Provider<PropertyUserDataSource> propertyUserDataSourceProvider;

  private final Provider<NewsDataSource> newsDataSourceProvider;

  private final Provider<AlarmsImpl> alarmsImplProvider;

  public NeighbourhoodViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<FriendDataSource> friendDataSourceProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider,
      Provider<PropertyUserDataSource> propertyUserDataSourceProvider,
      Provider<NewsDataSource> newsDataSourceProvider, Provider<AlarmsImpl> alarmsImplProvider) {
    this.applicationProvider = applicationProvider;
    this.friendDataSourceProvider = friendDataSourceProvider;
    this.propertyDataSourceProvider = propertyDataSourceProvider;
    this.propertyUserDataSourceProvider = propertyUserDataSourceProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
    this.alarmsImplProvider = alarmsImplProvider;
  }

  // Each call returns a new assisted factory holding these same six providers; no provider's get()
  // is called at this point.
  @Override
  public NeighbourhoodViewModel_AssistedFactory get() {
    // Delegates to newInstance so both paths build the assisted factory the same way.
    return newInstance(applicationProvider, friendDataSourceProvider, propertyDataSourceProvider, propertyUserDataSourceProvider, newsDataSourceProvider, alarmsImplProvider);
  }

  public static NeighbourhoodViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<FriendDataSource> friendDataSourceProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider,
      Provider<PropertyUserDataSource> propertyUserDataSourceProvider,
      Provider<NewsDataSource> newsDataSourceProvider, Provider<AlarmsImpl> alarmsImplProvider) {
    return new NeighbourhoodViewModel_AssistedFactory_Factory(applicationProvider, friendDataSourceProvider, propertyDataSourceProvider, propertyUserDataSourceProvider, newsDataSourceProvider, alarmsImplProvider);
  }

  // Static so a component can build the assisted factory from its own providers without an
  // instance of this class; the parameter order matches the assisted factory's constructor.
  public static NeighbourhoodViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<FriendDataSource> friendDataSource,
      Provider<PropertyDataSource> propertyDataSource,
      Provider<PropertyUserDataSource> propertyUserDataSource,
      Provider<NewsDataSource> newsDataSource, Provider<AlarmsImpl> alarmsImpl) {
    return new NeighbourhoodViewModel_AssistedFactory(application, friendDataSource, propertyDataSource, propertyUserDataSource, newsDataSource, alarmsImpl);
  }
}
