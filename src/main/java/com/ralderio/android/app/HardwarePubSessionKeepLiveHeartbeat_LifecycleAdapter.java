/*
 * Sends lifecycle events to HardwarePubSessionKeepLiveHeartbeat: ON_START calls onEnterForeground
 * and ON_STOP calls onEnterBackground. Other events, and calls made for the any-event pass, do
 * nothing. When a MethodCallsLogger is supplied, each method runs only if the logger approves that
 * call.
 */
package com.ralderio.android.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HardwarePubSessionKeepLiveHeartbeat_LifecycleAdapter implements GeneratedAdapter {

  final HardwarePubSessionKeepLiveHeartbeat mReceiver;

  HardwarePubSessionKeepLiveHeartbeat_LifecycleAdapter(HardwarePubSessionKeepLiveHeartbeat receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                          boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The receiver has no any-event handlers, so this pass returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        mReceiver.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        mReceiver.onEnterBackground();
      }
      return;
    }
  }
}
