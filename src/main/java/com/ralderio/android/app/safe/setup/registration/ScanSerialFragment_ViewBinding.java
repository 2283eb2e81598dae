/*
 * Binds the camera preview and overlay views of a ScanSerialFragment and sends clicks on the
 * trouble view to onClickEnterManually$app_release. The constructor needs the inflated view.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.qrcode.camera.CameraSourcePreview;
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay;

public final class ScanSerialFragment_ViewBinding implements Unbinder {
  private ScanSerialFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View troubleView;

  public ScanSerialFragment_ViewBinding(final ScanSerialFragment target, View source) {
    this.target = target;

    target.mPreview = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_preview, "field 'mPreview'", CameraSourcePreview.class);
    target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphicOverlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scan_qr_code_trouble, "method 'onClickEnterManually$app_release'");
    troubleView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap triggers manual entry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterManually$app_release();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ScanSerialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.mGraphicOverlay = null;

    // Removing the listener drops its reference to the fragment, so the view no longer calls into
    // a fragment whose bindings are cleared.
    troubleView.setOnClickListener(null);
    troubleView = null;
  }
}
