/*
 * Fills the three injectable fields of a RegisterFragment: the connectivity manager, the
 * WorkManager and the lazy ViewModelFactory. injectMembers resolves each provider once and hands
 * the value to the matching static setter. That setter assigns the fragment field directly, so
 * those fields cannot be private. The setters can also be called on their own to set a single
 * field.
 */
package com.ralderio.android.app.panic.setup;

import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WorkManager> mWorkManagerProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public RegisterFragment_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WorkManager> mWorkManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.mWorkManagerProvider = mWorkManagerProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WorkManager> mWorkManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new RegisterFragment_MembersInjector(connectivityManagerProvider, mWorkManagerProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Fields are filled in this fixed order, each right after its provider returns, so a provider
    // that throws leaves the earlier fields set and the later ones untouched.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectMWorkManager(instance, mWorkManagerProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectConnectivityManager(RegisterFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectMWorkManager(RegisterFragment instance, WorkManager mWorkManager) {
    instance.mWorkManager = mWorkManager;
  }

  public static void injectNavGraphViewModelFactory(RegisterFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // The Lazy wrapper itself is stored; when its value gets read is left to the fragment.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
