/*
 * Supplies a Lazy-wrapped ViewModelFactory for a ManageCircleFragment by calling the static
 * ManageCircleFragmentModule method, so unlike the companion-based variant it holds no module
 * instance. Each get() takes a fragment and a creator map from its providers and passes them to
 * the static provideNavGraphViewModelFactory. That method rejects a null result with a
 * NullPointerException carrying the given message, and nothing is cached between calls.
 */
package com.ralderio.android.app.friend;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCircleFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ManageCircleFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ManageCircleFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ManageCircleFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are asked on every call; whether the same fragment and map come back depends
    // on their own scoping.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ManageCircleFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ManageCircleFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ManageCircleFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ManageCircleFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Calls the module method statically, with no module instance, and fails fast if it returns
    // null.
    return Preconditions.checkNotNull(ManageCircleFragmentModule.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
