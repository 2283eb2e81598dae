/*
 * Fills the injectable fields of a MainActivity. injectMembers first sets WorkManager and
 * ViewModelFactory through BaseActivity_MembersInjector's static setters, then sets the activity's
 * own fragment injector field. Each call fetches fresh values from all three providers, so
 * repeated injection may assign new objects if the providers are unscoped.
 */
package com.ralderio.android.app.main;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.ralderio.android.app.BaseActivity_MembersInjector;
import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WorkManager> workManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(workManagerProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields declared higher up are set through the base-class injector, so this class never
    // touches them directly.
    BaseActivity_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own field is set last, after the fields handled by the base-class injector.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so it can be called with a ready value and no injector instance.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Direct field write, so dispatchingAndroidInjector in MainActivity must stay visible to this
    // package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
