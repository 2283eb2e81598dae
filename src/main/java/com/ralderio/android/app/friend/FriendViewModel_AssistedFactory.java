/*
 * Creates FriendViewModel instances around a SavedStateHandle given by the caller, taking the
 * Application and FriendDataSource from injected providers only when create runs.
 */
package com.ralderio.android.app.friend;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.friend.data.FriendDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FriendViewModel_AssistedFactory implements FriendViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<FriendDataSource> friendDataSource;

  @Inject
  public FriendViewModel_AssistedFactory(Provider<Application> application,
      Provider<FriendDataSource> friendDataSource) {
    this.application = application;
    this.friendDataSource = friendDataSource;
  }

  @Override
  public FriendViewModel create(SavedStateHandle handle) {
    // Both providers are read on every create call, so each view model gets whatever instances
    // those providers' scopes give.
    return new FriendViewModel(application.get(), handle, friendDataSource.get());
  }
}
