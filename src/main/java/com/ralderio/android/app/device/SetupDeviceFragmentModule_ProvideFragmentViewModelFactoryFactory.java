/*
 * Dagger factory that produces SetupDeviceFragment's ViewModelFactory through the static
 * SetupDeviceFragmentModule.provideFragmentViewModelFactory, so no module instance is stored.
 * get() reads the fragment and the class-to-assisted-factory map from their providers on every
 * call. It then passes them to the static helper, which rejects a null result.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SetupDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<SetupDeviceFragment> fragmentProvider;

  private final Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<SetupDeviceFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Nothing is cached between calls; a new ViewModelFactory is requested from the module each
    // time.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<SetupDeviceFragment> fragmentProvider,
      Provider<Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupDeviceFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      SetupDeviceFragment fragment,
      Map<Class<?extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not nullable.
    return Preconditions.checkNotNull(SetupDeviceFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
