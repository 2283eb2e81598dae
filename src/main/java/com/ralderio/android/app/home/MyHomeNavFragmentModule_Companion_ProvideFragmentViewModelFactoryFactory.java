/*
 * A Dagger factory that produces the home nav fragment's ViewModelFactory through the module
 * companion. It holds the companion and two providers: one for the fragment, and one for a map
 * from each ViewModel class to the assisted factory that creates it. Each get() resolves both
 * providers and passes the results to the companion's provider method. A null result is rejected
 * by checkNotNull.
 */
package com.ralderio.android.app.home;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MyHomeNavFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final MyHomeNavFragmentModule.Companion module;

  private final Provider<MyHomeNavFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that builds it. The map is fetched at each
   * get(), so it holds whatever the provider returns at that moment.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MyHomeNavFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      MyHomeNavFragmentModule.Companion module, Provider<MyHomeNavFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The fragment is resolved before the map. Building this factory object does not call either
    // provider; they are called only here.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static MyHomeNavFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      MyHomeNavFragmentModule.Companion module, Provider<MyHomeNavFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MyHomeNavFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      MyHomeNavFragmentModule.Companion instance, MyHomeNavFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The companion method receives the fragment and the creator map unchanged. A null return
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
