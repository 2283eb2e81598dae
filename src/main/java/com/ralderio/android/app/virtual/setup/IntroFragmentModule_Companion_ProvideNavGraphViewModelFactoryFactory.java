/*
 * Supplies the Dagger graph with a kotlin Lazy of ViewModelFactory for IntroFragment by calling
 * provideNavGraphViewModelFactory on the module's companion object. Each get fetches the fragment
 * and the ViewModel creator map from their providers. It then passes them, with the stored
 * companion, to a static helper that turns a null result into an exception.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class IntroFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance that does the real building; get needs it because the module method is an
   * instance method.
   */
  private final IntroFragmentModule.Companion module;

  private final Provider<IntroFragment> fragmentProvider;

  /**
   * Map from ViewModel class to its assisted creator, forwarded to the module as is.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public IntroFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(IntroFragmentModule.Companion module, Provider<IntroFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on each call, so no value is reused between gets.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static IntroFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(IntroFragmentModule.Companion module, Provider<IntroFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new IntroFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(IntroFragmentModule.Companion instance, IntroFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
