/*
 * Supplies a kotlin Lazy of ViewModelFactory for a ReportPicturesFragment through the
 * ReportPicturesFragmentModule Companion, using Dagger's Factory interface. get() pulls the
 * fragment and the map of ViewModel classes to assisted creators from their providers. It then
 * gives them, with the stored Companion, to the static helper, which invokes the Companion's
 * method and checks the result for null. No value is memoised, so every get() repeats the whole
 * path.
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

public final class ReportPicturesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Instance target for the provide call; it is supplied once at construction and never replaced.
   */
  private final ReportPicturesFragmentModule.Companion module;

  private final Provider<ReportPicturesFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ReportPicturesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ReportPicturesFragmentModule.Companion module,
      Provider<ReportPicturesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Providers are consulted in this order on each call: the fragment first, then the creators
    // map.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ReportPicturesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ReportPicturesFragmentModule.Companion module,
      Provider<ReportPicturesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // Static entry point that just wraps the constructor; it holds no extra state.
    return new ReportPicturesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ReportPicturesFragmentModule.Companion instance, ReportPicturesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The non-null check applies only to the returned Lazy; the fragment and creators arguments
    // reach the Companion as they are.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
