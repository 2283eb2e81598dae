/*
 * Supplies a kotlin Lazy of ViewModelFactory for a ReportPicturesFragment by delegating to a
 * static provideNavGraphViewModelFactory on ReportPicturesFragmentModule, so no module object is
 * stored. Each get() fetches the fragment and the creators map afresh and passes them through the
 * static helper. The helper forwards them to the module and throws if the module yields null.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.report.ReportPicturesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ReportPicturesFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ReportPicturesFragment> fragmentProvider;

  /**
   * Keys are ViewModel subclasses and values are the matching ViewModelAssistedFactory instances;
   * this class never reads or alters the map.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ReportPicturesFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ReportPicturesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // No caching: two calls fetch from both providers twice and ask the module twice.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static ReportPicturesFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ReportPicturesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ReportPicturesFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ReportPicturesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return triggers a NullPointerException with this message instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(ReportPicturesFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
