/*
 * Supplies ViewModelFactory instances to the dependency graph. It keeps providers for three
 * things: a map from view model class to its assisted factory, a SavedStateRegistryOwner, and a
 * default-arguments Bundle. On each get it resolves all three and passes them to the
 * ViewModelFactory constructor. This differs from the assisted-factory factories: the values are
 * fixed when each ViewModelFactory is built.
 */
package com.ralderio.android.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ralderio.android.ViewModelAssistedFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> defaultArgsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider,
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> defaultArgsProvider) {
    this.creatorsProvider = creatorsProvider;
    this.ownerProvider = ownerProvider;
    this.defaultArgsProvider = defaultArgsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // All three providers are read here in argument order on every get, so each ViewModelFactory
    // receives whatever the providers return at that moment.
    return newInstance(creatorsProvider.get(), ownerProvider.get(), defaultArgsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider,
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> defaultArgsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider, ownerProvider, defaultArgsProvider);
  }

  /**
   * Lets a caller build a ViewModelFactory from values it already holds, without going through the
   * providers.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators,
      SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new ViewModelFactory(creators, owner, defaultArgs);
  }
}
