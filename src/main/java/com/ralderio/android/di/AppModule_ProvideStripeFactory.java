/*
 * Supplies the Stripe client from AppModule.provideStripe, given the Application drawn from the
 * held provider. Each get() fetches the Application and calls the static helper, and the module's
 * result must be non-null to pass it.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStripeFactory implements Factory<Stripe> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideStripeFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Stripe get() {
    return provideStripe(module, applicationProvider.get());
  }

  public static AppModule_ProvideStripeFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideStripeFactory(module, applicationProvider);
  }

  public static Stripe provideStripe(AppModule instance, Application application) {
    // A null Stripe instance ends in a NullPointerException carrying this message rather than
    // reaching injected fields.
    return Preconditions.checkNotNull(instance.provideStripe(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
