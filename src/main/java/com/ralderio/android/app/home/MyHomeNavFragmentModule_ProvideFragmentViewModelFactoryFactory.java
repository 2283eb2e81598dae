/*
 * A Dagger factory that builds the fragment's ViewModelFactory by calling a static provider method
 * on MyHomeNavFragmentModule. It passes the fragment and the ViewModel creator map, both taken
 * from providers at every get(). Unlike the companion variant, it holds no module instance. A null
 * result is rejected by checkNotNull.
 */
package com.ralderio.android.app.home;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MyHomeNavFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<MyHomeNavFragment> fragmentProvider;

  /**
   * Supplies the map from each ViewModel class to its assisted factory. It is resolved only when
   * get() runs.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MyHomeNavFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<MyHomeNavFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The fragment is fetched before the creator map, and both are fetched on every call.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static MyHomeNavFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<MyHomeNavFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MyHomeNavFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(MyHomeNavFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the static provider method returns null, this throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(MyHomeNavFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
