/*
 * Dagger Factory that supplies a kotlin Lazy<ViewModelFactory> for a GroundingPriceFragment by
 * calling the module's static provider method. The fragment and the ViewModel-creator map come
 * from the two providers on every get(), and the result is null-checked before return.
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

public final class GroundingPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GroundingPriceFragment> fragmentProvider;

  /**
   * Supplies the ViewModel-class-to-assisted-factory map forwarded to the module.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GroundingPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GroundingPriceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // No result is cached: each call re-reads both providers and calls the module again.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Equivalent to the constructor; stores the providers without calling them.
   */
  public static GroundingPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GroundingPriceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GroundingPriceFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundingPriceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(GroundingPriceFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
