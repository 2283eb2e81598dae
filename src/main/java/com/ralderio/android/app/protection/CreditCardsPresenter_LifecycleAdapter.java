/*
 * Lifecycle adapter that forwards only the ON_CREATE event of an observed owner to
 * CreditCardsPresenter.onCreate(); every other event is ignored.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CreditCardsPresenter_LifecycleAdapter implements GeneratedAdapter {
  final CreditCardsPresenter mReceiver;

  CreditCardsPresenter_LifecycleAdapter(CreditCardsPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is dispatched on the onAny pass; only the specific-event pass below reaches the
    // presenter.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, approveCall is keyed by the method name and call type, so onCreate runs
      // once per event; without a logger it always runs.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
  }
}
