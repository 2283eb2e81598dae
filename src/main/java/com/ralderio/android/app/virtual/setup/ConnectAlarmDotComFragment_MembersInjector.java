/*
 * Sets the fragment's one injected field, navGraphViewModel, from a provider fixed at
 * construction. injectMembers reads the provider on each call and caches nothing, so every
 * fragment gets the Lazy returned at that moment. The static injectNavGraphViewModel sets the
 * field from a Lazy the caller passes, and neither path reads the Lazy's value.
 */
package com.ralderio.android.app.virtual.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectAlarmDotComFragment_MembersInjector implements MembersInjector<ConnectAlarmDotComFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider;

  public ConnectAlarmDotComFragment_MembersInjector(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    this.navGraphViewModelProvider = navGraphViewModelProvider;
  }

  public static MembersInjector<ConnectAlarmDotComFragment> create(Provider<Lazy<ViewModelFactory>> navGraphViewModelProvider) {
    return new ConnectAlarmDotComFragment_MembersInjector(navGraphViewModelProvider);
  }

  @Override
  public void injectMembers(ConnectAlarmDotComFragment instance) {
    injectNavGraphViewModel(instance, navGraphViewModelProvider.get());
  }

  public static void injectNavGraphViewModel(ConnectAlarmDotComFragment instance, Lazy<ViewModelFactory> navGraphViewModel) {
    instance.navGraphViewModel = navGraphViewModel;
  }
}
