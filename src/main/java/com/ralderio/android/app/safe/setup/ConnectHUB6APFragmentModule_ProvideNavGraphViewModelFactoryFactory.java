/*
 * Provides the lazily built view-model factory for the hub access-point connection fragment
 * through the module's static provide method. get takes the fragment and the class-to-creator map
 * from their providers and forwards them to the static helper. The helper can also be called
 * directly with concrete values. With no companion involved, only the two providers are held as
 * state.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectHUB6APFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ConnectHUB6APFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ConnectHUB6APFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ConnectHUB6APFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call asks both providers again; this class stores no produced value.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ConnectHUB6APFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ConnectHUB6APFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ConnectHUB6APFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ConnectHUB6APFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The module's result is checked for null; a null makes checkNotNull throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(ConnectHUB6APFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
