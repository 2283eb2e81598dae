/*
 * Provides a Lazy<ViewModelFactory> for NeighbourhoodFragment. It calls the module companion's
 * provideFragmentViewModelFactory with the fragment and a map from ViewModel classes to assisted
 * factories. get() resolves both providers at call time, so each call passes the current fragment
 * and creators map. The result is null-checked, so a module method that returns null fails here
 * with an exception, not later at use.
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

public final class NeighbourhoodFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provide method builds the result; this class only gathers its inputs.
   */
  private final NeighbourhoodFragmentModule.Companion module;

  private final Provider<NeighbourhoodFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that can build it; resolved again on each
   * get().
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NeighbourhoodFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      NeighbourhoodFragmentModule.Companion module, Provider<NeighbourhoodFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static NeighbourhoodFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      NeighbourhoodFragmentModule.Companion module, Provider<NeighbourhoodFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NeighbourhoodFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideFragmentViewModelFactory(
      NeighbourhoodFragmentModule.Companion instance, NeighbourhoodFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message when the module returns null, as
    // a @Provides method not marked @Nullable requires.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
