/*
 * Supplies a ViewModelFactory for a NameFragment by calling the NameFragmentModule companion's
 * provider method with the fragment and a map of ViewModel creators. The companion is held
 * directly, and the two providers are resolved only inside get(), so every get() asks them and the
 * companion again. The static provideFragmentViewModelFactory is the common call path and turns a
 * null result into an exception.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NameFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final NameFragmentModule.Companion module;

  private final Provider<NameFragment> fragmentProvider;

  /**
   * Each entry maps a ViewModel class to the assisted factory that creates it.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NameFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      NameFragmentModule.Companion module, Provider<NameFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Reading the providers here, not in the constructor, lets this factory be built before the
    // fragment exists.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static NameFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      NameFragmentModule.Companion module, Provider<NameFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // Static entry point equivalent to the constructor.
    return new NameFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      NameFragmentModule.Companion instance, NameFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the companion returns null.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
