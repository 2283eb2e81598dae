/*
 * Supplies a ViewModelFactory for PartitionNotificationFragment by taking a fragment and a map of
 * view-model creators from two providers and handing both to
 * PartitionNotificationFragmentModule.provideFragmentViewModelFactory. The providers are stored at
 * construction and not read then. Each get call asks both providers again and runs the module
 * method again, so this class keeps no result between calls.
 */
package com.ralderio.android.app.notification;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PartitionNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<PartitionNotificationFragment> fragmentProvider;

  /**
   * Map from a view-model class to the assisted factory registered for it. Its entries come from
   * whatever binds this map, not from this class.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PartitionNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<PartitionNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The fragment is resolved before the creator map, and both are resolved on every call rather
    // than once.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static PartitionNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<PartitionNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PartitionNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      PartitionNotificationFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on. Because the method is static, a caller that already
    // holds both values can build the factory without any providers.
    return Preconditions.checkNotNull(PartitionNotificationFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
