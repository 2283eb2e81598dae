/*
 * Creates a kotlin Lazy<ViewModelFactory> for a GuardBannerFragment as a Dagger Factory, with the
 * work done by the module's Companion object. On get(), the fragment and the ViewModel-creator map
 * are taken from providers and passed to the companion, and a null return is rejected.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.GuardBannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardBannerFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Receiver for the delegated provider call, fixed for the life of this factory.
   */
  private final GuardBannerFragmentModule.Companion module;

  private final Provider<GuardBannerFragment> fragmentProvider;

  /**
   * Map of ViewModel classes to the assisted factories that create them.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardBannerFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardBannerFragmentModule.Companion module,
      Provider<GuardBannerFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Resolving providers here rather than in the constructor defers obtaining the fragment and
    // map until a Lazy is actually requested.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardBannerFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardBannerFragmentModule.Companion module,
      Provider<GuardBannerFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardBannerFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardBannerFragmentModule.Companion instance, GuardBannerFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // NullPointerException with this message results if the companion returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
