/*
 * Dagger module that registers injection for GuardContactFragment from the guard contact package.
 * It declares a subcomponent for the fragment and binds its factory into the class-keyed
 * injector-factory map.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.contact.GuardContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardContactFragment.GuardContactFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardContactFragment {
  private ProtectionModule_ContributeGuardContactFragment() {}
  /**
   * Adds the factory under GuardContactFragment.class; each class key may appear once among all
   * contributions to the map.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardContactFragmentSubcomponent.Factory factory);

  /**
   * Built once per injected fragment, with the fragment's own module plus the shared protection
   * view-model module.
   */
  @Subcomponent(modules = {
      GuardContactFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GuardContactFragmentSubcomponent extends AndroidInjector<GuardContactFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardContactFragment> {
    }
  }
}
