/*
 * Provides the Lazy ViewModelFactory for CancelDispatchFragment through the module's Companion
 * object. get resolves the fragment and the map from view model classes to assisted factories,
 * then passes both to the Companion's provideNavGraphViewModelFactory. A null result is turned
 * into a NullPointerException carrying the fixed message, so callers receive either a non-null
 * Lazy or an exception.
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

public final class CancelDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion instance whose provideNavGraphViewModelFactory builds the result. It is passed
   * in through the constructor rather than looked up.
   */
  private final CancelDispatchFragmentModule.Companion module;

  private final Provider<CancelDispatchFragment> fragmentProvider;

  /**
   * Resolved on every get call, right after the fragment provider.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public CancelDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      CancelDispatchFragmentModule.Companion module, Provider<CancelDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static CancelDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      CancelDispatchFragmentModule.Companion module, Provider<CancelDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new CancelDispatchFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      CancelDispatchFragmentModule.Companion instance, CancelDispatchFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the Companion method returns null, checkNotNull throws here instead of handing null on to
    // the fragment's injector.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
