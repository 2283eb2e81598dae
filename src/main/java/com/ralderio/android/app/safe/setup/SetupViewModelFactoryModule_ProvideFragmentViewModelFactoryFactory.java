/*
 * Supplies a ViewModelFactory by calling the static provideFragmentViewModelFactory of
 * SetupViewModelFactoryModule with a Fragment and a map of view-model creators. Only the two
 * providers are stored, since no module instance is needed for a static call. Each get() resolves
 * both providers and passes the values through the static helper, which rejects a null result.
 */
package com.ralderio.android.app.safe.setup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SetupViewModelFactoryModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupViewModelFactoryModule_ProvideFragmentViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both values are fetched anew on every call, with no caching, so each get() uses the fragment
    // and map current at that moment.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupViewModelFactoryModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupViewModelFactoryModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(Fragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(SetupViewModelFactoryModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
