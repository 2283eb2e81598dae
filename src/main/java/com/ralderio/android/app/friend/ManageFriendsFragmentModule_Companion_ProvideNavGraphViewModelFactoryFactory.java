/*
 * Supplies a Lazy-wrapped ViewModelFactory for a ManageFriendsFragment by delegating to the
 * module's companion object. Each get() takes a fragment and a creator map from its two providers
 * and passes them, with the companion instance, to the static provideNavGraphViewModelFactory.
 * That method invokes the companion method and turns a null result into a NullPointerException
 * with the given message. Nothing is cached, so every get() runs the chain anew.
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
public final class ManageFriendsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final ManageFriendsFragmentModule.Companion module;

  private final Provider<ManageFriendsFragment> fragmentProvider;

  // Maps each ViewModel class to the assisted factory that creates it; handed on without change.
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ManageFriendsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ManageFriendsFragmentModule.Companion module,
      Provider<ManageFriendsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, so any sharing of the fragment or map comes from
    // their own scoping.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ManageFriendsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ManageFriendsFragmentModule.Companion module,
      Provider<ManageFriendsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ManageFriendsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  // Lets callers get the value directly when the module, fragment and map are already in hand.
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ManageFriendsFragmentModule.Companion module, ManageFriendsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion method fails here, before any fragment receives it.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
