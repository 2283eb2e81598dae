/*
 * Supplies a Lazy<ViewModelFactory> for RegisterHardwareFragment by calling a method on
 * RegisterHardwareFragmentModule's companion object. The constructor stores the companion, a
 * fragment provider and a provider for the map from ViewModel classes to their assisted factories.
 * On get(), a fragment and a creator map are pulled from those providers and passed, with the
 * companion, to the static provideNavGraphViewModelFactory. That method delegates to the companion
 * and refuses a null result. create wraps the inputs in a reusable factory, and the static method
 * serves callers that already hold the values.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.RegisterHardwareFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class RegisterHardwareFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final RegisterHardwareFragmentModule.Companion module;

  private final Provider<RegisterHardwareFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public RegisterHardwareFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      RegisterHardwareFragmentModule.Companion module,
      Provider<RegisterHardwareFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are asked again on each call, so this class caches nothing itself.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static RegisterHardwareFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      RegisterHardwareFragmentModule.Companion module,
      Provider<RegisterHardwareFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new RegisterHardwareFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      RegisterHardwareFragmentModule.Companion instance, RegisterHardwareFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // When the companion returns null, checkNotNull throws a NullPointerException with this
    // message rather than returning it.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
