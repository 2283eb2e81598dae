/*
 * Forwards lifecycle events to a GroundRulePresenter. When the owner reaches ON_CREATE, it calls
 * the presenter's onCreate, provided the optional MethodCallsLogger is absent or approves the
 * call. It ignores every other event.
 */
package com.ralderio.android.app.home.guard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GroundRulePresenter_LifecycleAdapter implements GeneratedAdapter {
  final GroundRulePresenter mReceiver;

  GroundRulePresenter_LifecycleAdapter(GroundRulePresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No ON_ANY handler exists here, so the onAny dispatch pass returns without calling the
    // presenter.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
  }
}
