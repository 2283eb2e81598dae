/*
 * Dagger Factory that returns a kotlin Lazy<ViewModelFactory> for a GuardContactFragment using the
 * module's static provider method. Each get() fetches the fragment and the ViewModel-creator map
 * and returns the module's result once it is shown to be non-null.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.contact.GuardContactFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardContactFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GuardContactFragment> fragmentProvider;

  /**
   * Provider for the map of ViewModel classes to assisted factories.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardContactFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GuardContactFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Arguments are evaluated left to right, so the fragment provider is read before the map
    // provider on every call.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Static alternative to the constructor; no provider is called yet.
   */
  public static GuardContactFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GuardContactFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardContactFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardContactFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(GuardContactFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
