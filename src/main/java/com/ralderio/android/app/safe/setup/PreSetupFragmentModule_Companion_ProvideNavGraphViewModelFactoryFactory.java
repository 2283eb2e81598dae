/*
 * Supplies a Lazy<ViewModelFactory> for PreSetupFragment by calling
 * provideNavGraphViewModelFactory on PreSetupFragmentModule's companion object. get() takes a
 * fragment from one provider and the map from ViewModel classes to assisted factories from the
 * other. It passes both, with the stored companion, to the static provideNavGraphViewModelFactory,
 * which delegates to the companion and rejects a null result. create wraps the three inputs in a
 * reusable factory. The static method can also be called directly by code that already has the
 * values.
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

public final class PreSetupFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * This is the companion instance that does the real work; it is kept so that each get() can call
   * it without being given a module.
   */
  private final PreSetupFragmentModule.Companion module;

  private final Provider<PreSetupFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PreSetupFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      PreSetupFragmentModule.Companion module, Provider<PreSetupFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PreSetupFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      PreSetupFragmentModule.Companion module, Provider<PreSetupFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PreSetupFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PreSetupFragmentModule.Companion instance, PreSetupFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null, so callers never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
