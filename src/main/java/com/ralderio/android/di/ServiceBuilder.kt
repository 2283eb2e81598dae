/*
 * Has Dagger generate an Android injector for FirebaseMessageService so its dependencies can be
 * injected.
 */
package com.ralderio.android.di

import com.ralderio.android.firebase.FirebaseMessageService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ServiceBuilder {

  @ContributesAndroidInjector()
  abstract fun contributeFirebaseMessageService(): FirebaseMessageService
}
