/*
 * Supplies a lazily created ViewModelFactory to Dagger by calling
 * DispatchPreferenceFragmentModule's static provider directly, without a module or companion
 * instance. get() pulls the current fragment and the creator map from their providers and passes
 * them to provideNavGraphViewModelFactory, which rejects a null result. The static create and
 * provide methods let other wiring build this factory or compute the value directly.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class DispatchPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The fragment provider is read only inside get(). The fragment it supplies is the one bound in
   * the surrounding subcomponent when the value is requested.
   */
  private final Provider<DispatchPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DispatchPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<DispatchPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Dependencies are resolved at call time, so this factory can be created before the fragment
    // or the creator map is available.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static DispatchPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<DispatchPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DispatchPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      DispatchPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, injection stops with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(DispatchPreferenceFragmentModule.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
