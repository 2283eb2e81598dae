/*
 * Supplies the ViewModelFactory for a devices fragment from the static
 * DevicesFragmentModule.provideFragmentViewModelFactory, so no module instance is held. Each get
 * resolves the fragment and the creators map anew and calls the module method again.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DevicesFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<DevicesFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it, and is passed through to
   * the module untouched.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DevicesFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<DevicesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static DevicesFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<DevicesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DevicesFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(DevicesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result throws a NullPointerException carrying this message instead of being returned
    // to the caller.
    return Preconditions.checkNotNull(DevicesFragmentModule.provideFragmentViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
