/*
 * Supplies the ViewModelFactory for DevicesFragment by calling the provide method on the module's
 * Companion object. get resolves the current fragment and the map from view model class to
 * assisted factory. It then hands them to the static provideFragmentViewModelFactory, which
 * callers can also use directly with values they already hold. A null result from the module is
 * turned into an exception.
 */
package com.ralderio.android.app.notification;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The Companion instance whose method does the actual construction. It is held for the factory's
   * lifetime and not looked up per call.
   */
  private final DevicesFragmentModule.Companion module;

  private final Provider<DevicesFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that builds it. The whole map is passed
   * through to the module untouched.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      DevicesFragmentModule.Companion module, Provider<DevicesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are resolved on every get, so each call may yield a different
    // ViewModelFactory.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      DevicesFragmentModule.Companion module, Provider<DevicesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DevicesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      DevicesFragmentModule.Companion instance, DevicesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
