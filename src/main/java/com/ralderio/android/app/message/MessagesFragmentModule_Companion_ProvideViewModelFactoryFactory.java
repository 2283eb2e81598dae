/*
 * Supplies a ViewModelFactory for MessagesFragment. It calls provideViewModelFactory on a stored
 * MessagesFragmentModule.Companion, passing the fragment and the ViewModel creator map taken from
 * providers. The static-call variant needs no module object, but this one must receive the
 * companion object at construction and forward it on each call. get() resolves both providers
 * every time. A null result from the companion becomes a NullPointerException.
 */
package com.ralderio.android.app.message;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MessagesFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The object the module method is invoked on; it stays fixed for the life of this factory.
   */
  private final MessagesFragmentModule.Companion module;

  private final Provider<MessagesFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public MessagesFragmentModule_Companion_ProvideViewModelFactoryFactory(
      MessagesFragmentModule.Companion module, Provider<MessagesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static MessagesFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      MessagesFragmentModule.Companion module, Provider<MessagesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new MessagesFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideViewModelFactory(MessagesFragmentModule.Companion instance,
      MessagesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws NullPointerException with this message if the companion returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
