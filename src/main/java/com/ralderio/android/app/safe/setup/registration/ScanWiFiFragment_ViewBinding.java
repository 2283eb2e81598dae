/*
 * Binds a ScanWiFiFragment to its inflated layout. The constructor looks up the RecyclerView list
 * and a LoadingView by id, and routes clicks on the refresh view to the fragment's refresh method.
 * unbind undoes all of this once: it clears the fields and the listener, and throws if called a
 * second time.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ScanWiFiFragment_ViewBinding implements Unbinder {
  private ScanWiFiFragment target;

  private View view7f0804d6;

  @UiThread
  public ScanWiFiFragment_ViewBinding(final ScanWiFiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mWiFiList = Utils.findRequiredViewAsType(source, R.id.wifis, "field 'mWiFiList'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onRefresh$app_release'");
    // The view is kept so unbind can remove the click listener from this same view.
    view7f0804d6 = view;
    // The debouncing listener drops clicks that follow in quick succession, so a fast double tap
    // triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWiFiFragment target = this.target;
    // A second unbind fails here instead of reaching the already cleared view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWiFiList = null;
    target.mLoading = null;

    view7f0804d6.setOnClickListener(null);
    view7f0804d6 = null;
  }
}
