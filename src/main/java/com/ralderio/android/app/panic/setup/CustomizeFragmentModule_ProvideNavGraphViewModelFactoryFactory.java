/*
 * Supplies a kotlin Lazy wrapping a ViewModelFactory for a CustomizeFragment, as a Dagger Factory.
 * On each get() it takes the current fragment and the map from ViewModel classes to assisted
 * factories from its two providers. It passes both to
 * CustomizeFragmentModule.provideNavGraphViewModelFactory and rejects a null result. The static
 * method does the same with values already in hand, without going through the providers.
 */
package com.ralderio.android.app.panic.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class CustomizeFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<CustomizeFragment> fragmentProvider;

  /**
   * Keyed by ViewModel class. This provider is queried on every get() call, and the map it returns
   * is passed on whole without being inspected here.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public CustomizeFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<CustomizeFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static CustomizeFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<CustomizeFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new CustomizeFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      CustomizeFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so null is never handed to the fragment.
    return Preconditions.checkNotNull(CustomizeFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
