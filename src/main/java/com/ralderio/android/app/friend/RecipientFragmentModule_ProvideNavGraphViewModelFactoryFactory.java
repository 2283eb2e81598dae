/*
 * Supplies a Lazy-wrapped ViewModelFactory for a RecipientFragment by calling the static
 * RecipientFragmentModule method, so it holds no module instance. Each get() takes a fragment and
 * a creator map from its providers and passes them to the static provideNavGraphViewModelFactory.
 * That method turns a null result into a NullPointerException with the given message, and nothing
 * is cached.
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
public final class RecipientFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<RecipientFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public RecipientFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<RecipientFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are asked on every call; their scoping decides whether values repeat.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static RecipientFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<RecipientFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new RecipientFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      RecipientFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Static module call, failing fast on a null result.
    return Preconditions.checkNotNull(RecipientFragmentModule.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
