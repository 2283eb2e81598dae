/*
 * Forwards lifecycle events to PropertiesPresenter. callMethods returns at once for the onAny
 * pass, and for ON_CREATE only it calls the presenter's onCreate.
 */
package com.ralderio.android.app.property;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter class to call methods that are annotated with Lifecycle annotations on the
 * annotated class.
 */
public class PropertiesPresenter_LifecycleAdapter implements GeneratedAdapter {
  final PropertiesPresenter mReceiver;

  PropertiesPresenter_LifecycleAdapter(PropertiesPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With no logger the call always happens; otherwise approveCall decides, keyed by the method
      // name, so the logger can refuse a repeat call for the same event.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
    }
  }
}
