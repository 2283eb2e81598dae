/*
 * Fills the injectable fields of an AuthActivity after it exists: injectMembers asks each of three
 * providers for a value, passes the work manager and view-model factory to the BaseActivity
 * injector's static setters, and sets the fragment injector directly. The provider fields are
 * fixed at construction, so each injectMembers call reads values from the same providers again.
 */
package com.ralderio.android.app.auth;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.ralderio.android.app.BaseActivity_MembersInjector;
import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public AuthActivity_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<WorkManager> workManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new AuthActivity_MembersInjector(workManagerProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Fields declared on the base activity are delegated to its own injector's static setters
    // rather than assigned here.
    BaseActivity_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the assignment can be made without building an injector; it writes the field
   * directly with no null check.
   */
  public static void injectDispatchingAndroidInjector(AuthActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
