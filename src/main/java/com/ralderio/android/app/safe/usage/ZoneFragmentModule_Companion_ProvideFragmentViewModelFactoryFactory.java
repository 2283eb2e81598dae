/*
 * Dagger Factory that supplies the ViewModelFactory for a ZoneFragment through
 * ZoneFragmentModule's Companion object. get resolves the fragment and the map of assisted
 * view-model factories, then calls the Companion's provide method with them. A null result from
 * that method is rejected instead of being returned.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ZoneFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Companion instance whose provide method does the actual construction; it is fixed when this
   * factory is created.
   */
  private final ZoneFragmentModule.Companion module;

  private final Provider<ZoneFragment> fragmentProvider;

  /**
   * Map from each view-model class to the assisted factory that builds it, passed whole to the
   * module method.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ZoneFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      ZoneFragmentModule.Companion module, Provider<ZoneFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are resolved on every get, so each call may yield a new ViewModelFactory.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ZoneFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      ZoneFragmentModule.Companion module, Provider<ZoneFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ZoneFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      ZoneFragmentModule.Companion instance, ZoneFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provide method is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
