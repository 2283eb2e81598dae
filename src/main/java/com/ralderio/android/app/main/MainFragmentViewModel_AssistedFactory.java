/*
 * Builds MainFragmentViewModel instances from a SavedStateHandle supplied by the caller plus the
 * application, properties, friends and alarms objects. The providers are stored at construction
 * without being resolved. Each create call asks every provider again, so whether ViewModels share
 * those objects depends on how the providers are scoped.
 */
package com.ralderio.android.app.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.alarm.AlarmsImpl;
import com.ralderio.android.app.friend.FriendsImpl;
import com.ralderio.android.app.property.PropertiesImpl;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainFragmentViewModel_AssistedFactory implements MainFragmentViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<FriendsImpl> friendsImpl;

  private final Provider<AlarmsImpl> alarmsImpl;

  @Inject
  public MainFragmentViewModel_AssistedFactory(Provider<Application> application,
      Provider<PropertiesImpl> propertiesImpl, Provider<FriendsImpl> friendsImpl,
      Provider<AlarmsImpl> alarmsImpl) {
    this.application = application;
    this.propertiesImpl = propertiesImpl;
    this.friendsImpl = friendsImpl;
    this.alarmsImpl = alarmsImpl;
  }

  @Override
  public MainFragmentViewModel create(SavedStateHandle handle) {
    return new MainFragmentViewModel(application.get(), handle, propertiesImpl.get(), friendsImpl.get(), alarmsImpl.get());
  }
}
