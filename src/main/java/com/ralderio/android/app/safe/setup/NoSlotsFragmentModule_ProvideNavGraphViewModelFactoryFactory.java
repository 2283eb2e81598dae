/*
 * Supplies NoSlotsFragment's Lazy<ViewModelFactory> by handing the fragment and the map of
 * assisted factories, keyed by ViewModel class, to the static provideNavGraphViewModelFactory of
 * NoSlotsFragmentModule. The constructor and create() only store the two providers, and the work
 * happens in get().
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.honeywell.NoSlotsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class NoSlotsFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<NoSlotsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NoSlotsFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<NoSlotsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached; each call reads both providers again and asks the module again.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static NoSlotsFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<NoSlotsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NoSlotsFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      NoSlotsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module fails right here with NullPointerException and this message.
    return Preconditions.checkNotNull(NoSlotsFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
