/*
 * Supplies a Lazy<ViewModelFactory> for an AutoDispatchFragment through Dagger's Factory
 * interface. It calls the static provide method on AutoDispatchFragmentModule itself, so it needs
 * no module instance. The constructor and create only keep the two providers. get() fetches the
 * fragment and the ViewModel-class-to-assisted-factory map from them and passes both on, and a
 * null result from the module becomes an exception.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.preference.AutoDispatchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AutoDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<AutoDispatchFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AutoDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<AutoDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on each call, and no result is kept between calls.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static AutoDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<AutoDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AutoDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AutoDispatchFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The static module method is called directly, and if it returns null, checkNotNull throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(AutoDispatchFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
