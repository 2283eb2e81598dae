/*
 * Supplies a Lazy ViewModelFactory for the setup error fragment from the static
 * SetupErrorFragmentModule.provideNavGraphViewModelFactory, so unlike the companion-based variant
 * it holds no module instance. get pulls the fragment and the ViewModel-class-to-assisted-factory
 * map from their providers on each call, and the static helper turns a null result into an
 * exception.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupErrorFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<SetupErrorFragment> fragmentProvider;

  /**
   * Map from each ViewModel class to the assisted factory that creates it, forwarded as is to the
   * module method.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupErrorFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<SetupErrorFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are resolved per get call, so repeated calls can see a different fragment if the
    // provider yields one.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupErrorFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<SetupErrorFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupErrorFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupErrorFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // callers never see null.
    return Preconditions.checkNotNull(SetupErrorFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
