/*
 * Supplies a ViewModelFactory for MessagesFragment through the static
 * MessagesFragmentModule.provideViewModelFactory. It passes the fragment and the map from
 * ViewModel class to assisted factory. get() resolves both providers on each call and delegates to
 * the static helper, which callers holding resolved values may use directly. A null from the
 * module is rejected.
 */
package com.ralderio.android.app.message;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MessagesFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<MessagesFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MessagesFragmentModule_ProvideViewModelFactoryFactory(
      Provider<MessagesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static MessagesFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<MessagesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MessagesFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideViewModelFactory(MessagesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    return Preconditions.checkNotNull(MessagesFragmentModule.provideViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
