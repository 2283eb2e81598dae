/*
 * Supplies a ViewModelFactory to Dagger through the static
 * MainActivityModule.provideViewModelFactory, so no module instance is held. get() reads the
 * activity and the view-model creator map from their providers on every call. It routes them
 * through the static helper, which refuses a null result.
 */
package com.ralderio.android.app.main;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MainActivityModule_ProvideViewModelFactoryFactory(Provider<MainActivity> activityProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.activityProvider = activityProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried per call; whether the same activity or map comes back depends on
    // how those providers are scoped.
    return provideViewModelFactory(activityProvider.get(), creatorsProvider.get());
  }

  public static MainActivityModule_ProvideViewModelFactoryFactory create(
      Provider<MainActivity> activityProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MainActivityModule_ProvideViewModelFactoryFactory(activityProvider, creatorsProvider);
  }

  public static ViewModelFactory provideViewModelFactory(MainActivity activity,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method throws NullPointerException here with the given message rather
    // than reaching the injection target.
    return Preconditions.checkNotNull(MainActivityModule.provideViewModelFactory(activity, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
