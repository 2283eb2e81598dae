/*
 * Supplies a ViewModelFactory for an AlarmCancelledFragment by calling the static module method
 * AlarmCancelledFragmentModule.provideFragmentViewModelFactory, so no module instance is held.
 * Providers for the fragment and the creator map are stored and only resolved when get() runs. The
 * static provideFragmentViewModelFactory makes the call and turns a null result into an exception.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AlarmCancelledFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<AlarmCancelledFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AlarmCancelledFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<AlarmCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried on every call, so each get() may build a new factory.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static AlarmCancelledFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<AlarmCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // Static entry point that does the same as the constructor.
    return new AlarmCancelledFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(AlarmCancelledFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the module method fails here with a NullPointerException that carries the
    // message, rather than reaching the fragment.
    return Preconditions.checkNotNull(AlarmCancelledFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
