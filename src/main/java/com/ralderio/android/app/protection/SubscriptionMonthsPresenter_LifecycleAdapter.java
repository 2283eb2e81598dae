package com.ralderio.android.app.protection;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for calling lifecycle methods on {@link SubscriptionMonthsPresenter} that implements
 * {@link GeneratedAdapter}.
 *
 * Presenter의 라이프사이클 이벤트를 수신하여 해당 메소드를 호출하는 Adapter.
 */
public class SubscriptionMonthsPresenter_LifecycleAdapter implements GeneratedAdapter {
    final SubscriptionMonthsPresenter mReceiver;

    SubscriptionMonthsPresenter_LifecycleAdapter(SubscriptionMonthsPresenter receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only specific events are dispatched. Calls made for the ON_ANY pass do nothing, because
        // this adapter handles no ON_ANY method.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Without a logger the call always goes through. With one, approveCall decides,
                // which keeps onCreate from running twice when several adapters see the same
                // event.
                if (!hasLogger || logger.approveCall("onCreate", 1)) {
                    mReceiver.onCreate();
                }
            }
        }
    }
}
