/*
 * Supplies a Lazy-wrapped ViewModelFactory for a RecipientFragment by delegating to the module's
 * companion object. Each get() takes a fragment and a creator map from its two providers and
 * passes them, with the companion instance, to the static provideNavGraphViewModelFactory. That
 * method calls the companion method and rejects a null result with a NullPointerException carrying
 * the given message. No result is cached.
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
public final class RecipientFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final RecipientFragmentModule.Companion module;

  private final Provider<RecipientFragment> fragmentProvider;

  // Maps each ViewModel class to the assisted factory that builds it; forwarded unchanged.
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public RecipientFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      RecipientFragmentModule.Companion module, Provider<RecipientFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, so sharing between calls depends on their own
    // scoping.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static RecipientFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      RecipientFragmentModule.Companion module, Provider<RecipientFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new RecipientFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  // Callable directly when the module, fragment and map are already available.
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      RecipientFragmentModule.Companion module, RecipientFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion method fails here instead of reaching the fragment.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
