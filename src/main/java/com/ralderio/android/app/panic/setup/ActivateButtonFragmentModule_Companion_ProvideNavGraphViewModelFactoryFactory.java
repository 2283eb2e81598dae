/*
 * Supplies a Lazy ViewModelFactory for ActivateButtonFragment by calling
 * provideNavGraphViewModelFactory on the module's Companion object. The call passes the fragment
 * and a map from ViewModel classes to their assisted creators. get reads both providers at call
 * time. The static method delegates to the companion and rejects a null result, so consumers never
 * receive null.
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

public final class ActivateButtonFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * This is the Companion instance whose method produces the factory. It is held because that
   * method is called on an instance, unlike the module-level variant that is called statically.
   */
  private final ActivateButtonFragmentModule.Companion module;

  private final Provider<ActivateButtonFragment> fragmentProvider;

  /**
   * The map is keyed by ViewModel class, and each value builds that ViewModel type. The map is
   * forwarded to the module unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ActivateButtonFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(ActivateButtonFragmentModule.Companion module,
      Provider<ActivateButtonFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read on each call, so whatever fragment and map they currently return are
    // used.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ActivateButtonFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ActivateButtonFragmentModule.Companion module,
      Provider<ActivateButtonFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ActivateButtonFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ActivateButtonFragmentModule.Companion instance, ActivateButtonFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null.
    // A missing factory therefore fails at injection time rather than later, inside the fragment.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
