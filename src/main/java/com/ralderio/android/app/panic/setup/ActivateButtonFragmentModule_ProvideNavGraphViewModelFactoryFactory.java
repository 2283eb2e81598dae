/*
 * Supplies a Lazy ViewModelFactory for ActivateButtonFragment by calling the static
 * ActivateButtonFragmentModule.provideNavGraphViewModelFactory with the fragment and the
 * class-to-creator map. No module instance is needed. get fetches both inputs from providers on
 * each call, and the result is checked for null before it is returned.
 */
package com.ralderio.android.app.panic.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ActivateButtonFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ActivateButtonFragment> fragmentProvider;

  /**
   * Each entry maps a ViewModel class to the assisted factory that creates it. The module uses the
   * map to build the ViewModelFactory.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ActivateButtonFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ActivateButtonFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached, so each get asks both providers again and produces a new Lazy from the
    // module.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ActivateButtonFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ActivateButtonFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ActivateButtonFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ActivateButtonFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method triggers a NullPointerException carrying this message, so the
    // fragment's field can be assumed non-null after injection.
    return Preconditions.checkNotNull(ActivateButtonFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
