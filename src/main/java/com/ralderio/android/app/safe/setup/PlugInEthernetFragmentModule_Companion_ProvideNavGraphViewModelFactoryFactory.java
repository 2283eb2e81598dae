/*
 * Supplies a Lazy<ViewModelFactory> for the plug-in-Ethernet fragment by calling a method on the
 * module's companion object. The constructor stores the companion together with a provider for the
 * fragment and a provider for the map from ViewModel classes to their assisted factories. get()
 * pulls a fragment and a creator map from those providers and hands them, with the companion, to
 * the static provideNavGraphViewModelFactory. That method forwards to the companion and turns a
 * null result into an error. create builds a reusable factory object, and the static provide
 * method serves callers that already hold all three values.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.ethernet.PlugInEthernetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PlugInEthernetFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final PlugInEthernetFragmentModule.Companion module;

  private final Provider<PlugInEthernetFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PlugInEthernetFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      PlugInEthernetFragmentModule.Companion module,
      Provider<PlugInEthernetFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are asked anew on every call, so nothing is cached here; whether the same
    // fragment or map comes back depends on the providers that were passed in.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PlugInEthernetFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      PlugInEthernetFragmentModule.Companion module,
      Provider<PlugInEthernetFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PlugInEthernetFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PlugInEthernetFragmentModule.Companion instance, PlugInEthernetFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the companion returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
