/*
 * Builds the lazy ViewModelFactory for a ResponseFragment by calling the static
 * ResponseFragmentModule.provideNavGraphViewModelFactory with a fragment and a creators map, each
 * taken from its own provider. The graph reaches it through create and get, while the static
 * provide method lets a caller that already holds both values skip the providers. Nothing is
 * cached here, so every get() asks both providers again and returns whatever the module builds for
 * that call.
 */
package com.ralderio.android.app.alarm;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ResponseFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ResponseFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ResponseFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ResponseFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment provider is read before the creators provider, and both are read on every call.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ResponseFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ResponseFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ResponseFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ResponseFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, this throws a NullPointerException with this message instead, so
    // get() never hands back null.
    return Preconditions.checkNotNull(ResponseFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
