/*
 * Dagger module that lets AccountFragment receive injection. It installs the nested subcomponent
 * in the parent graph and binds that subcomponent's factory into the injector-factory map keyed by
 * fragment class.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeAccountFragment.AccountFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeAccountFragment {
  private ProtectionModule_ContributeAccountFragment() {}
  /**
   * The factory goes into the map under AccountFragment.class; a second binding with the same
   * class key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory factory);

  /**
   * Each injection gets its own subcomponent built from the fragment module and the shared
   * protection view-model module.
   */
  @Subcomponent(modules = {
      AccountFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {
    }
  }
}
