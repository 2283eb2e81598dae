/*
 * Registers TermsFragment for dagger.android injection: the bound subcomponent factory sits in the
 * class-keyed injector map. The subcomponent it creates pulls in TermsFragmentModule, which
 * provides the navigation-graph view-model factory, along with ProtectionViewModelModule.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.TermsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeTermsFragment.TermsFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeTermsFragment {
  private ProtectionModule_ContributeTermsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TermsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          TermsFragmentModule.class,
          ProtectionViewModelModule.class
      }
  )
  public interface TermsFragmentSubcomponent extends AndroidInjector<TermsFragment> {
    // The factory takes only the fragment instance, which the new subcomponent then binds so its
    // modules can receive it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsFragment> {}
  }
}
