/*
 * Routes taps on ResetWiFiFragment's settings and retry buttons to onGotoSettingsClicked and
 * onClickRetry through debouncing listeners. No fields are bound on the fragment. Only the two
 * clickable views are kept, so unbind can remove their listeners. unbind runs once; a second call
 * throws IllegalStateException.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ResetWiFiFragment_ViewBinding implements Unbinder {

    private ResetWiFiFragment target;

    private View gotoSettingsView;

    private View retryView;

    @UiThread
    public ResetWiFiFragment_ViewBinding(ResetWiFiFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id, naming the method in the message.
        View view = Utils.findRequiredView(source, R.id.reset_wifi_go_to_settings,
            "method 'onGotoSettingsClicked'");
        gotoSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onGotoSettingsClicked();
          }
        });
        view = Utils.findRequiredView(source, R.id.reset_wifi_retry, "method 'onClickRetry'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickRetry();
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the listeners are removed, so a later unbind fails at the check above.
        target = null;

        gotoSettingsView.setOnClickListener(null);
        gotoSettingsView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
