/*
 * Builds UserCodeViewModel instances for the UserCodeViewModel.Factory interface. Its four
 * dependencies arrive as Providers when it is injected, but none is resolved until create runs.
 * The SavedStateHandle is the one value the caller supplies, once for each create call.
 */
package com.ralderio.android.app.device;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.usercode.UserCodesImpl;
import com.ralderio.android.data.UserCodeDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserCodeViewModel_AssistedFactory implements UserCodeViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<UserCodeDataSource2> userCodeDataSource;

  private final Provider<PropertiesImpl> propertiesImpl;

  private final Provider<UserCodesImpl> userCodesImpl;

  @Inject
  public UserCodeViewModel_AssistedFactory(Provider<Application> application,
      Provider<UserCodeDataSource2> userCodeDataSource, Provider<PropertiesImpl> propertiesImpl,
      Provider<UserCodesImpl> userCodesImpl) {
    this.application = application;
    this.userCodeDataSource = userCodeDataSource;
    this.propertiesImpl = propertiesImpl;
    this.userCodesImpl = userCodesImpl;
  }

  /**
   * Calls get() on every provider on each call, so each ViewModel receives whatever the providers
   * yield at that moment; the argument order must match UserCodeViewModel's constructor.
   */
  @Override
  public UserCodeViewModel create(SavedStateHandle handle) {
    return new UserCodeViewModel(application.get(), handle, userCodeDataSource.get(),
        propertiesImpl.get(), userCodesImpl.get());
  }
}
