/*
 * Supplies a Lazy<ViewModelFactory> for a ConfirmGroundFragment by calling the static
 * ConfirmGroundFragmentModule.provideNavGraphViewModelFactory. Unlike the Companion variant, it
 * holds no module instance. Each get takes a fragment and a creator map from its providers and
 * hands them to the static helper, which fails on a null result.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.ConfirmGroundFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConfirmGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ConfirmGroundFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ConfirmGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ConfirmGroundFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read on every call, so each request goes through the module method again.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ConfirmGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ConfirmGroundFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ConfirmGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ConfirmGroundFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, this throws NullPointerException with this message, so a missing
    // factory fails here rather than later in the fragment.
    return Preconditions.checkNotNull(ConfirmGroundFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
