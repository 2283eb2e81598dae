/*
 * Supplies a ViewModelFactory for PartitionNotificationFragment through the
 * provideFragmentViewModelFactory method of a PartitionNotificationFragmentModule.Companion
 * instance. get reads the fragment and the creators map from their providers. It passes them, with
 * the stored companion, to the static provideFragmentViewModelFactory, which calls the companion
 * and rejects a null result.
 */
package com.ralderio.android.app.notification;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PartitionNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Unlike the neighbour-notification factory, this provision runs on an instance. The companion
   * must therefore be supplied at construction, and it is reused for every get.
   */
  private final PartitionNotificationFragmentModule.Companion module;

  private final Provider<PartitionNotificationFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PartitionNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      PartitionNotificationFragmentModule.Companion module,
      Provider<PartitionNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PartitionNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      PartitionNotificationFragmentModule.Companion module,
      Provider<PartitionNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PartitionNotificationFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      PartitionNotificationFragmentModule.Companion instance,
      PartitionNotificationFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null returned by the companion becomes a NullPointerException carrying this message. A
    // null instance argument fails earlier, at the method call itself.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
