/*
 * Builds a kotlin Lazy<ViewModelFactory> for a GroundingPriceFragment as a Dagger Factory,
 * forwarding to an instance method on the module's Companion object. get() resolves the fragment
 * and the ViewModel-creator map, hands them to that method and rejects a null return.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.preference.GroundingPriceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundingPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion receiver for provideNavGraphViewModelFactory; supplied once and shared by all
   * get() calls.
   */
  private final GroundingPriceFragmentModule.Companion module;

  private final Provider<GroundingPriceFragment> fragmentProvider;

  /**
   * Map keyed by ViewModel class whose values are the assisted factories for those classes.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GroundingPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GroundingPriceFragmentModule.Companion module,
      Provider<GroundingPriceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Fragment and map are fetched at call time, not cached in fields, so each get() reflects what
    // the providers currently return.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GroundingPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GroundingPriceFragmentModule.Companion module,
      Provider<GroundingPriceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GroundingPriceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundingPriceFragmentModule.Companion instance, GroundingPriceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Fails with NullPointerException and this message if the companion method returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
