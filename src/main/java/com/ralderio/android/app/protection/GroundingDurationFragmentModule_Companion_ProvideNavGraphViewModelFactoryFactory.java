/*
 * Provides a kotlin Lazy<ViewModelFactory> for a GroundingDurationFragment as a Dagger Factory,
 * delegating to the module's Companion object. Each get() pulls the fragment and the
 * ViewModel-creator map from their providers, passes them to the companion method and null-checks
 * the result.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.preference.GroundingDurationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundingDurationFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion object that holds the real provider method; it is fixed at construction and reused
   * by every get().
   */
  private final GroundingDurationFragmentModule.Companion module;

  private final Provider<GroundingDurationFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to its assisted factory.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GroundingDurationFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GroundingDurationFragmentModule.Companion module,
      Provider<GroundingDurationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are read here, on every call rather than once in the constructor, so their own
    // scoping decides whether the same fragment and map come back.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GroundingDurationFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GroundingDurationFragmentModule.Companion module,
      Provider<GroundingDurationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GroundingDurationFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundingDurationFragmentModule.Companion instance, GroundingDurationFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result throws NullPointerException with this message rather than entering the object
    // graph.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
