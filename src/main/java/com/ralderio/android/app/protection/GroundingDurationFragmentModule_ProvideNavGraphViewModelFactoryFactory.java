/*
 * Dagger Factory yielding a kotlin Lazy<ViewModelFactory> for a GroundingDurationFragment through
 * the module's static provider method, so no module instance is needed. get() fetches the fragment
 * and the ViewModel-creator map from their providers and returns the non-null result.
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

public final class GroundingDurationFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GroundingDurationFragment> fragmentProvider;

  /**
   * Provider of the map from ViewModel class to assisted factory that the module method receives.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GroundingDurationFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GroundingDurationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are consulted per call, so the module is asked for a Lazy each time get()
    // runs.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Static constructor shortcut; it just stores the two providers.
   */
  public static GroundingDurationFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GroundingDurationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GroundingDurationFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundingDurationFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Checks the module's return value and throws NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(GroundingDurationFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
