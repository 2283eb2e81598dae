package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributeRecipientFragment.RecipientFragmentSubcomponent.class
)
public abstract class MoreModule_ContributeRecipientFragment {
  private MoreModule_ContributeRecipientFragment() {}

  /**
   * If this entry or its key changes, injecting a RecipientFragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      RecipientFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface RecipientFragmentSubcomponent extends AndroidInjector<RecipientFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientFragment> {}
  }
}
