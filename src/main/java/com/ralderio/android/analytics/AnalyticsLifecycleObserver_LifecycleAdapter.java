/*
 * Routes lifecycle events from a LifecycleOwner to four methods of the stored
 * AnalyticsLifecycleObserver. ON_CREATE, ON_START, ON_STOP and ON_DESTROY map to onCreate,
 * onEnterForeground, onEnterBackground and onTerminate.
 */
package com.ralderio.android.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the matching AnalyticsLifecycleObserver methods.
 */
public class AnalyticsLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    final AnalyticsLifecycleObserver mReceiver;

    AnalyticsLifecycleObserver_LifecycleAdapter(AnalyticsLifecycleObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;

        // The receiver has no handler for every event, so a call with onAny set does nothing.
        if (onAny) {
            return;
        }
        // ON_RESUME and ON_PAUSE match no branch and are dropped. With no logger each matched
        // method runs; when a logger is passed, the method runs only if approveCall returns true
        // for its name.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
                mReceiver.onEnterForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
                mReceiver.onEnterBackground();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY){
            if (!hasLogger || logger.approveCall("onTerminate", 1)) {
                mReceiver.onTerminate();
            }
        }
    }
}
