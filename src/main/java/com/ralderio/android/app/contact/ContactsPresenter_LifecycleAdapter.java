package com.ralderio.android.app.contact;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated Adapter for having lifecycle callbacks methods in Presenter, it will be called automatically
 * you don't have to call anything here.
 * */
@SuppressWarnings("unused")
public class ContactsPresenter_LifecycleAdapter implements GeneratedAdapter {
  final ContactsPresenter mReceiver;

  ContactsPresenter_LifecycleAdapter(ContactsPresenter contactsPresenter) {
    mReceiver = contactsPresenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The presenter has no handler for every event, so the any-event pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a logger the method always runs. With one, it runs only if the logger approves the
      // call for this dispatch.
      if (!hasLogger || logger.approveCall("onCreate$app_release", 1)) {
        mReceiver.onCreate$app_release();
      }
    }
  }
}
