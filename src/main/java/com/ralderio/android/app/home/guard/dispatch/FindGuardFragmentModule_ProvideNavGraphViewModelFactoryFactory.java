/*
 * Supplies a kotlin Lazy of ViewModelFactory for a FindGuardFragment as a Dagger Factory. Each
 * get() reads the current fragment and the map from ViewModel classes to their assisted creators
 * from two providers. It hands both to the static
 * FindGuardFragmentModule.provideNavGraphViewModelFactory and checks the result for null before
 * returning it.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class FindGuardFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<FindGuardFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
      ? extends ViewModel>>> creatorsProvider;

  public FindGuardFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<FindGuardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call and nothing is cached in this class, so repeated
    // get() calls repeat the module call.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static FindGuardFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<FindGuardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    return new FindGuardFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      FindGuardFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing factory fails during injection instead of later inside the fragment.
    return Preconditions.checkNotNull(FindGuardFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
