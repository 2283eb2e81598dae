/*
 * Forwards lifecycle events to the presenter. Only ON_CREATE is acted on, by calling onCreate, and
 * the catch-all onAny pass does nothing.
 */
package com.ralderio.android.app.propertyuser;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PropertyUsersPresenter_LifecycleAdapter implements GeneratedAdapter {
    final PropertyUsersPresenter mReceiver;

    PropertyUsersPresenter_LifecycleAdapter(PropertyUsersPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the call runs only if approveCall allows it for this name and
            // call type 1. Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
        }
    }
}
