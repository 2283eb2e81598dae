/*
 * Registers how ReferralFragment is injected under dagger.android. A subcomponent factory is put
 * into a map keyed by the fragment's class. That subcomponent carries ReferralViewModelModule, so
 * its bindings are visible only while injecting this fragment.
 */
package com.ralderio.android.app.referral;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.class
)
public abstract class ReferralModule_ContributeReferralFragment {
  private ReferralModule_ContributeReferralFragment() {}

  /**
   * The map key must be ReferralFragment.class exactly; the dispatching injector looks it up by
   * the runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ReferralViewModelModule.class
  )
  public interface ReferralFragmentSubcomponent extends AndroidInjector<ReferralFragment> {
    /**
     * Takes no arguments beyond what AndroidInjector.Factory defines, so the fragment instance
     * itself is the seed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralFragment> {}
  }
}
