/*
 * Adds the injector factory for MessagesFragment to a map keyed by class. An AndroidInjector
 * lookup for that fragment class then reaches MessagesFragmentSubcomponent, whose graph includes
 * MessagesFragmentModule.
 */
package com.ralderio.android.app.message;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MessagesModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.class
)
public abstract class MessagesModule_ContributeMessagesFragment {
  private MessagesModule_ContributeMessagesFragment() {}

  /**
   * Binds the subcomponent's Factory under the key MessagesFragment.class. A second binding for
   * the same key in this map would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagesFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = MessagesFragmentModule.class
  )
  public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesFragment> {}
  }
}
