/*
 * Creates NeighbourhoodViewModel instances for a given SavedStateHandle and fills every other
 * constructor argument from injected providers. The providers themselves are stored, not their
 * values, so each create() call reads all six again. Repeated calls get a shared instance only
 * where a provider's own binding returns one. The handle is the only per-call input and is passed
 * through unchanged.
 */
package com.ralderio.android.app.neighbourhood;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.alarm.AlarmsImpl;
import com.ralderio.android.app.friend.data.FriendDataSource;
import com.ralderio.android.app.news.data.NewsDataSource;
import com.ralderio.android.data.PropertyDataSource;
import com.ralderio.android.data.PropertyUserDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighbourhoodViewModel_AssistedFactory implements NeighbourhoodViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<FriendDataSource> friendDataSource;

  private final Provider<PropertyDataSource> propertyDataSource;

  private final Provider<PropertyUserDataSource> propertyUserDataSource;

  private final Provider<NewsDataSource> newsDataSource;

  private final Provider<AlarmsImpl> alarmsImpl;

  @Inject
  public NeighbourhoodViewModel_AssistedFactory(Provider<Application> application,
      Provider<FriendDataSource> friendDataSource,
      Provider<PropertyDataSource> propertyDataSource,
      Provider<PropertyUserDataSource> propertyUserDataSource,
      Provider<NewsDataSource> newsDataSource, Provider<AlarmsImpl> alarmsImpl) {
    this.application = application;
    this.friendDataSource = friendDataSource;
    this.propertyDataSource = propertyDataSource;
    this.propertyUserDataSource = propertyUserDataSource;
    this.newsDataSource = newsDataSource;
    this.alarmsImpl = alarmsImpl;
  }

  @Override
  public NeighbourhoodViewModel create(SavedStateHandle stateHandle) {
    // Arguments follow NeighbourhoodViewModel's constructor order: application, the handle, then
    // the four data sources and the alarms object. The providers are read in that same order.
    return new NeighbourhoodViewModel(application.get(), stateHandle, friendDataSource.get(), propertyDataSource.get(), propertyUserDataSource.get(), newsDataSource.get(), alarmsImpl.get());
  }
}
