/*
 * Supplies a Lazy<ViewModelFactory> to the Dagger graph. It takes a NeighbourhoodFragment and the
 * map of ViewModel classes to assisted factories from their providers and passes both to
 * NeighbourhoodFragmentModule.provideFragmentViewModelFactory. get() reads both providers and
 * calls the module again on every call. The static method lets a component pass ready values
 * directly. A null result from the module is turned into a NullPointerException instead of being
 * handed on.
 */
package com.ralderio.android.app.neighbourhood;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighbourhoodFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  // Source of the fragment given to the module; read once per get() call.
  private final Provider<NeighbourhoodFragment> fragmentProvider;

  // Map keyed by ViewModel class, passed to the module exactly as the provider returns it.
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NeighbourhoodFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<NeighbourhoodFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Java evaluates arguments left to right, so the fragment provider is read before the creators
    // provider.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static NeighbourhoodFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<NeighbourhoodFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NeighbourhoodFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideFragmentViewModelFactory(
      NeighbourhoodFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The binding is not @Nullable, so checkNotNull throws a NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(NeighbourhoodFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
