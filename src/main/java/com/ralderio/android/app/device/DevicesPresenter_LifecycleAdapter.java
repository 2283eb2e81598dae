/*
 * Forwards lifecycle events to DevicesPresenter. ON_CREATE is the only event acted on, and it
 * calls onCreate on the receiver; the onAny pass and all other events return without doing
 * anything.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DevicesPresenter_LifecycleAdapter implements GeneratedAdapter {
    final DevicesPresenter mReceiver;

    DevicesPresenter_LifecycleAdapter(DevicesPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger, onCreate always runs. With a logger, approveCall decides whether the
            // call goes ahead.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
    }
}
