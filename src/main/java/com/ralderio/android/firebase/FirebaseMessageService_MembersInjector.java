/*
 * Supplies the WorkManager field of FirebaseMessageService. The provider given at construction is
 * read on every injectMembers call, and its value is written straight into the instance field.
 */
package com.ralderio.android.firebase;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
  private final Provider<WorkManager> mWorkManagerProvider;

  public FirebaseMessageService_MembersInjector(Provider<WorkManager> mWorkManagerProvider) {
    this.mWorkManagerProvider = mWorkManagerProvider;
  }

  public static MembersInjector<FirebaseMessageService> create(
      Provider<WorkManager> mWorkManagerProvider) {
    return new FirebaseMessageService_MembersInjector(mWorkManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageService instance) {
    // get() is called on each injection, so whether two services share one WorkManager depends on
    // how the provider is scoped.
    injectMWorkManager(instance, mWorkManagerProvider.get());
  }

  public static void injectMWorkManager(FirebaseMessageService instance, WorkManager mWorkManager) {
    instance.mWorkManager = mWorkManager;
  }
}
