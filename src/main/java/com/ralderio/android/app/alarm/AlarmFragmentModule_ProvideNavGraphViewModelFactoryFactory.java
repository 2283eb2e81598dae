/*
 * Supplies a Lazy<ViewModelFactory> to the Dagger graph from the static
 * AlarmFragmentModule.provideNavGraphViewModelFactory, with no module instance involved. get reads
 * the fragment and the creators map, keyed by view-model class, from their providers and passes
 * them through provideNavGraphViewModelFactory. That static method also serves callers that
 * already hold both values.
 */
package com.ralderio.android.app.alarm;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AlarmFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<AlarmFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AlarmFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<AlarmFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call, and nothing is kept between calls.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static AlarmFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<AlarmFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AlarmFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(AlarmFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null result into a NullPointerException carrying this message, so a
    // null never reaches a consumer.
    return Preconditions.checkNotNull(AlarmFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
