/*
 * Supplies a Lazy<ViewModelFactory> for the plug-in-Ethernet fragment through a static method on
 * PlugInEthernetFragmentModule. Unlike the companion-based factory, it holds no module object and
 * stores only the fragment provider and the creator-map provider. get() reads one value from each
 * provider and passes both to the static provideNavGraphViewModelFactory, which forwards them to
 * the module and refuses a null result. create builds a reusable factory, and the static provide
 * method serves callers that already have both values in hand.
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

public final class PlugInEthernetFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<PlugInEthernetFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PlugInEthernetFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<PlugInEthernetFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call queries both providers again, so this class adds no caching of its own.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static PlugInEthernetFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<PlugInEthernetFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PlugInEthernetFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PlugInEthernetFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module is not returned; checkNotNull throws a NullPointerException carrying
    // this message instead.
    return Preconditions.checkNotNull(PlugInEthernetFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
