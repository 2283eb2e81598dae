/*
 * Supplies a ViewModelFactory to Dagger by asking the module's companion object to build one from
 * the current MainActivity and the map of view-model assisted factories. get() reads both
 * providers on each call and passes the values to the static provideViewModelFactory. That method
 * can also be called directly and rejects a null result.
 */
package com.ralderio.android.app.main;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityModule_Companion_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Companion instance that does the actual construction; it is held because its provider method
   * is an instance method.
   */
  private final MainActivityModule.Companion module;

  private final Provider<MainActivity> activityProvider;

  /**
   * Map from view-model class to the assisted factory for that class, passed unchanged to the
   * module.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MainActivityModule_Companion_ProvideViewModelFactoryFactory(
      MainActivityModule.Companion module, Provider<MainActivity> activityProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Nothing is cached here: each get() queries both providers again and calls the module again.
    return provideViewModelFactory(module, activityProvider.get(), creatorsProvider.get());
  }

  public static MainActivityModule_Companion_ProvideViewModelFactoryFactory create(
      MainActivityModule.Companion module, Provider<MainActivity> activityProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MainActivityModule_Companion_ProvideViewModelFactoryFactory(module, activityProvider, creatorsProvider);
  }

  public static ViewModelFactory provideViewModelFactory(MainActivityModule.Companion module,
      MainActivity activity, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injection fails here instead of passing null on.
    return Preconditions.checkNotNull(module.provideViewModelFactory(activity, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
