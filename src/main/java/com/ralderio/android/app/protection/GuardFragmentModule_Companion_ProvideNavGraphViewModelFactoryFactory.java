/*
 * Hands Dagger a Lazy<ViewModelFactory> for a GuardFragment, produced by the companion object of
 * GuardFragmentModule. The companion instance is fixed at construction. The fragment and the
 * ViewModel creator map come from providers that get() queries on each call before passing all
 * three to the static provideNavGraphViewModelFactory. That static method can also be called
 * directly with concrete values, bypassing the providers, and it still applies the same null check
 * to the companion's result.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Receiver for the delegated call, held for the factory's lifetime and never reassigned.
   */
  private final GuardFragmentModule.Companion module;

  private final Provider<GuardFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardFragmentModule.Companion module, Provider<GuardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardFragmentModule.Companion module, Provider<GuardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardFragmentModule.Companion instance, GuardFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws NullPointerException with this message when the companion returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
