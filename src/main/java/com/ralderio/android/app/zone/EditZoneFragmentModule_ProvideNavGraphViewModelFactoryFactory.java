/*
 * Provides a Lazy<ViewModelFactory> for an EditZoneFragment through the static
 * EditZoneFragmentModule.provideNavGraphViewModelFactory. Unlike the companion-based variant, it
 * holds no module instance. get() resolves the fragment and the class-to-assisted-factory map from
 * their providers on each call and passes them to the static helper, which rejects a null result.
 */
package com.ralderio.android.app.zone;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EditZoneFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<EditZoneFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public EditZoneFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<EditZoneFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The two providers are queried on every call, so repeated get() calls see whatever fragment
    // and creator map the graph supplies at that time.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static EditZoneFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<EditZoneFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new EditZoneFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(EditZoneFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module method returns null, checkNotNull raises a NullPointerException carrying this
    // message instead of returning the null.
    return Preconditions.checkNotNull(EditZoneFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
