/*
 * Dagger factory that supplies the Lazy ViewModelFactory for GuardReportFragment, a fragment from
 * the report package, by calling the provider method on the companion object of
 * GuardReportFragmentModule. get() reads the fragment and the map from view model class to
 * assisted factory from their providers, passes them to the companion, and rejects a null result.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.report.GuardReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuardReportFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  // Fixed at construction; only the fragment and the map are looked up again on each get().
  private final GuardReportFragmentModule.Companion module;

  private final Provider<GuardReportFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardReportFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardReportFragmentModule.Companion module,
      Provider<GuardReportFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Reading the providers afresh on each call means any caching depends on the providers passed
    // in.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardReportFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardReportFragmentModule.Companion module,
      Provider<GuardReportFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardReportFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardReportFragmentModule.Companion instance, GuardReportFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion method becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
