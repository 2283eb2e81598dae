/*
 * Supplies a Lazy<ViewModelFactory> for RegisterHardwareFragment through the static
 * RegisterHardwareFragmentModule.provideNavGraphViewModelFactory, holding no module instance.
 * get() fetches the fragment and the creator map from the two stored providers and hands them to
 * the static provideNavGraphViewModelFactory. That method forwards them to the module and rejects
 * a null result. create builds a reusable factory from the providers. The static provide method
 * can also be called directly with values already obtained.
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

public final class RegisterHardwareFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<RegisterHardwareFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public RegisterHardwareFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<RegisterHardwareFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are consulted anew each time, so repeated calls may pass different fragments
    // or maps if the providers return them.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static RegisterHardwareFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<RegisterHardwareFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new RegisterHardwareFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      RegisterHardwareFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module is reported as a NullPointerException with this message, never
    // returned.
    return Preconditions.checkNotNull(RegisterHardwareFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
