/*
 * Supplies a lazily built ViewModelFactory for SetupCompleteFragment by calling a static provider
 * method on SetupCompleteFragmentModule, so no module instance is held. Each get() reads the
 * fragment and the creators map from their providers and passes both to that static method, which
 * throws if the module returns null.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupCompleteFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<SetupCompleteFragment> fragmentProvider;

  /**
   * Maps ViewModel classes to the assisted factories that create them. It is passed through as-is.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupCompleteFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<SetupCompleteFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are queried on each call, so this class caches neither the fragment nor the map.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Same as the constructor. Resolution is deferred to get().
   */
  public static SetupCompleteFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<SetupCompleteFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupCompleteFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupCompleteFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Calls SetupCompleteFragmentModule statically. A null result becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(SetupCompleteFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
