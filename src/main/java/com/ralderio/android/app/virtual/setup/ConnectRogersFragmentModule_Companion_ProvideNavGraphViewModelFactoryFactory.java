/*
 * Supplies the Dagger graph with a kotlin Lazy wrapping a ViewModelFactory for
 * ConnectRogersFragment. The work is delegated to the provideNavGraphViewModelFactory method on
 * the module's companion object. On each get, the current fragment and the map of ViewModel
 * classes to assisted creators are pulled from their providers. Both are handed to the static
 * helper, which rejects a null result.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectRogersFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provideNavGraphViewModelFactory builds the value; it is held so get
   * can call it as an instance method.
   */
  private final ConnectRogersFragmentModule.Companion module;

  private final Provider<ConnectRogersFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it, for the module to build
   * from.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ConnectRogersFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(ConnectRogersFragmentModule.Companion module, Provider<ConnectRogersFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached here: every get asks both providers again and calls the module again.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ConnectRogersFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(ConnectRogersFragmentModule.Companion module, Provider<ConnectRogersFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ConnectRogersFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ConnectRogersFragmentModule.Companion instance, ConnectRogersFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so consumers never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
