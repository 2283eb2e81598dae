// Stand-in for WwnClient of the Works with Nest Android SDK (copied under com.caltanix.sdk), served by no registry: the members this app calls.
// The Nest cloud is shut down, so every call reports an error: to the auth listeners, the callback or the exception handler.
package com.caltanix.sdk;

import java.util.ArrayList;
import java.util.List;

public class WwnClient {

  public final Thermostats thermostats = new Thermostats();
  public final Cameras cameras = new Cameras();

  private final ExceptionHandler mExceptionHandler;
  private final List<NestListener> mListeners = new ArrayList<>();

  public WwnClient() {
    this(null);
  }

  public WwnClient(ExceptionHandler exceptionHandler) {
    mExceptionHandler = exceptionHandler;
  }

  public void addListener(NestListener listener) {
    mListeners.add(listener);
  }

  public void removeAllListeners() {
    mListeners.clear();
  }

  public void startWithToken(String token) {
    NestException exception = unavailable();
    for (NestListener listener : new ArrayList<>(mListeners)) {
      if (listener instanceof NestListener.AuthListener) {
        ((NestListener.AuthListener) listener).onAuthFailure(exception);
      }
    }
    report(exception);
  }

  public void stop() {
    mListeners.clear();
  }

  private static NestException unavailable() {
    return new NestException("Works with Nest is no longer available");
  }

  private void report(NestException exception) {
    if (mExceptionHandler != null) {
      mExceptionHandler.handle(exception);
    }
  }

  public class Thermostats {
    public void setTargetTemperatureC(String thermostatId, int temperature) {
      report(unavailable());
    }

    public void setTargetTemperatureLowC(String thermostatId, int temperature) {
      report(unavailable());
    }

    public void setTargetTemperatureHighC(String thermostatId, int temperature) {
      report(unavailable());
    }

    public void setHVACMode(String thermostatId, String mode) {
      report(unavailable());
    }

    public void setHVACMode(String thermostatId, String mode, Callback callback) {
      callback.onFailure(unavailable());
    }
  }

  public class Cameras {
    public void setIsStreaming(String cameraId, boolean isStreaming) {
      report(unavailable());
    }
  }
}
