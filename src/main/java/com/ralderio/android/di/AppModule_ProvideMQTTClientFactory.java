/*
 * Provides the AWSIotMqttManager built by AppModule.provideMQTTClient. The factory has no other
 * dependency, so get() just forwards the module to the static helper.
 */
package com.ralderio.android.di;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMQTTClientFactory implements Factory<AWSIotMqttManager> {
  private final AppModule module;

  public AppModule_ProvideMQTTClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AWSIotMqttManager get() {
    return provideMQTTClient(module);
  }

  public static AppModule_ProvideMQTTClientFactory create(AppModule module) {
    return new AppModule_ProvideMQTTClientFactory(module);
  }

  public static AWSIotMqttManager provideMQTTClient(AppModule instance) {
    // The module method takes no arguments, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideMQTTClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
