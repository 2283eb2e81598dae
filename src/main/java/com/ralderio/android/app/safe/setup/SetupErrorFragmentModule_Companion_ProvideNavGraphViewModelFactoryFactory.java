/*
 * Supplies a Lazy ViewModelFactory for the setup error fragment through the module companion's
 * provideNavGraphViewModelFactory. That call gets the current fragment and a map from ViewModel
 * classes to their assisted factories. get resolves both providers on each call and hands them to
 * the static helper. The helper rejects a null result, so users of this factory never receive
 * null.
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

public final class SetupErrorFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance on which the provider method is called; it is held as an object, not looked
   * up per call.
   */
  private final SetupErrorFragmentModule.Companion module;

  private final Provider<SetupErrorFragment> fragmentProvider;

  /**
   * Keys are ViewModel classes and values are the assisted factories that build them; the map is
   * passed through unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupErrorFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      SetupErrorFragmentModule.Companion module, Provider<SetupErrorFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every get, so the fragment and map used are whatever they
    // return at that moment, not values fixed at construction.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupErrorFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      SetupErrorFragmentModule.Companion module, Provider<SetupErrorFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupErrorFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupErrorFragmentModule.Companion instance, SetupErrorFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException carrying this message if the companion method
    // returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
