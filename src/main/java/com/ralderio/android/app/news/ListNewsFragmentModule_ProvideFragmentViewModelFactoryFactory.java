/*
 * Wraps the static provider method ListNewsFragmentModule.provideFragmentViewModelFactory in
 * Dagger's Factory interface. Each call to get resolves the fragment and the map of assisted
 * view-model factories from their providers and passes them to the module. The static helper turns
 * a null result into an immediate failure.
 */
package com.ralderio.android.app.news;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListNewsFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  // Unlike the companion variant, this factory holds no module instance, because the method it
  // calls is static.
  private final Provider<ListNewsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ListNewsFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<ListNewsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are queried on each call, so repeated calls may yield different fragment or map
    // instances, depending on how those providers are scoped.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ListNewsFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<ListNewsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ListNewsFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(ListNewsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> assistedFactories) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(ListNewsFragmentModule.provideFragmentViewModelFactory(fragment, assistedFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
