/*
 * Passes lifecycle events from a LifecycleOwner on to a BlockInputPresenter, acting only on
 * ON_CREATE, where it calls the presenter's onCreate.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BlockInputPresenter_LifecycleAdapter implements GeneratedAdapter {
  final BlockInputPresenter mReceiver;

  BlockInputPresenter_LifecycleAdapter(BlockInputPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all ON_ANY pass does nothing here, so only the specific ON_CREATE pass can reach
    // the presenter.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger present, approveCall lets onCreate run only once for this event. With no
      // logger, it always runs.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
  }
}
