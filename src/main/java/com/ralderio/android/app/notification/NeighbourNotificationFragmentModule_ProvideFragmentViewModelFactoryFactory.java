/*
 * Supplies a ViewModelFactory for NeighbourNotificationFragment. On each get call it takes the
 * fragment and the map of assisted view-model creators from their providers and passes both to
 * NeighbourNotificationFragmentModule.provideFragmentViewModelFactory. The static create and
 * provideFragmentViewModelFactory methods let callers build this factory, or run the provision
 * directly, without going through an instance.
 */
package com.ralderio.android.app.notification;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NeighbourNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<NeighbourNotificationFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NeighbourNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<NeighbourNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried anew on every call and nothing is cached here. Whether repeated
    // calls see the same fragment or map depends on the providers passed in.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static NeighbourNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<NeighbourNotificationFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NeighbourNotificationFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      NeighbourNotificationFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of being handed on, so callers only ever receive a non-null factory.
    return Preconditions.checkNotNull(NeighbourNotificationFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
