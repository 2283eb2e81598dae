/*
 * Routes lifecycle events of an owner to ProgressPresenter. Only ON_CREATE is forwarded, by
 * calling onCreate$app_release, and the onAny pass does nothing.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProgressPresenter_LifecycleAdapter implements GeneratedAdapter {
  final ProgressPresenter mReceiver;

  ProgressPresenter_LifecycleAdapter(ProgressPresenter receiver) {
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
      // With a logger present, the call goes ahead only if approveCall returns true for this
      // method name; without a logger it always runs.
      if (!hasLogger || logger.approveCall("onCreate$app_release", 1)) {
        mReceiver.onCreate$app_release();
      }
    }
  }
}
