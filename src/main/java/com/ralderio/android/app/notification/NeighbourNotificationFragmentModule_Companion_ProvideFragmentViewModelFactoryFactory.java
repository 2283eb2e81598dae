/*
 * Supplies the ViewModelFactory for NeighbourNotificationFragment by calling
 * provideFragmentViewModelFactory on the module's Companion object. get resolves the fragment and
 * the map from ViewModel class to assisted factory, then passes them to the static method of the
 * same name. Callers holding resolved values can call that static method directly. A null from the
 * module is rejected rather than returned.
 */
package com.ralderio.android.app.notification;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NeighbourNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Companion instance that does the construction. It is fixed at creation and used for every get.
   */
  private final NeighbourNotificationFragmentModule.Companion module;

  private final Provider<NeighbourNotificationFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to its assisted factory. The ViewModelFactory built from it can
   * create only view models whose class appears as a key.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NeighbourNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      NeighbourNotificationFragmentModule.Companion module,
      Provider<NeighbourNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Resolves both providers on each call, so repeated gets may produce distinct ViewModelFactory
    // objects.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static NeighbourNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      NeighbourNotificationFragmentModule.Companion module,
      Provider<NeighbourNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NeighbourNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      NeighbourNotificationFragmentModule.Companion instance,
      NeighbourNotificationFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // the result is non-null whenever the method returns.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
