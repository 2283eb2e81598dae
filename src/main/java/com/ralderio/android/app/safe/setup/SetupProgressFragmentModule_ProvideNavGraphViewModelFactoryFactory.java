/*
 * Supplies a lazily resolved ViewModelFactory for a SetupProgressFragment by calling the static
 * provideNavGraphViewModelFactory method on SetupProgressFragmentModule itself. Because that
 * method is static, no module instance is kept; only the fragment provider and the view-model
 * creators provider are stored. Each get() resolves both providers and passes the values through
 * the static helper, which rejects a null result. Callers can build the factory through create or
 * call the helper directly.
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

public final class SetupProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<SetupProgressFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<SetupProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Fragment and creators map are fetched anew on each get(), with no caching, so every call
    // hands the module the values current at that time.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<SetupProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupProgressFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupProgressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of passing null on to the fragment.
    return Preconditions.checkNotNull(SetupProgressFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
