/*
 * Supplies a Lazy of ViewModelFactory for a GroundActionFragment by calling a static method on
 * GroundActionFragmentModule, with no companion instance involved. Each get() resolves the
 * fragment and the map from ViewModel classes to assisted creators. It passes them to that method
 * and checks the result for null.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.GroundActionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundActionFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GroundActionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
      ? extends ViewModel>>> creatorsProvider;

  public GroundActionFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GroundActionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached, so each call resolves both providers again and invokes the module method
    // again.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static GroundActionFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GroundActionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    return new GroundActionFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundActionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the fragment.
    return Preconditions.checkNotNull(GroundActionFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
