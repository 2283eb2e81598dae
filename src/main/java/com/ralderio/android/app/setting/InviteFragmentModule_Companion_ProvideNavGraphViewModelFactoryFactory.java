/*
 * Supplies a Lazy<ViewModelFactory> for InviteFragment by calling provideNavGraphViewModelFactory
 * on InviteFragmentModule's companion object, passing the fragment and the map from ViewModel
 * classes to assisted factories. get() resolves both providers on every call and delegates to the
 * static method, which turns a null module result into an exception.
 */
package com.ralderio.android.app.setting;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class InviteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion object that every call goes through; it is set once and never replaced.
   */
  private final InviteFragmentModule.Companion module;

  private final Provider<InviteFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public InviteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      InviteFragmentModule.Companion module, Provider<InviteFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // No result is cached: each call asks both providers again and calls the module again.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static InviteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      InviteFragmentModule.Companion module, Provider<InviteFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new InviteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      InviteFragmentModule.Companion instance, InviteFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
