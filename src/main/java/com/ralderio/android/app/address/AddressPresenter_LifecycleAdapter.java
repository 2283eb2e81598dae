/*
 * Forwards lifecycle events from a LifecycleOwner to an AddressPresenter, calling its onCreate
 * only when ON_CREATE arrives; every other event is ignored.
 */
package com.ralderio.android.app.address;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AddressPresenter_LifecycleAdapter implements GeneratedAdapter {
  final AddressPresenter mReceiver;

  AddressPresenter_LifecycleAdapter(AddressPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No method is bound to the any-event pass, so that pass returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // When a logger is present, it can refuse a repeat call of the same method during one
      // dispatch.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
  }
}
