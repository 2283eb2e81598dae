/*
 * Binds QRCodeFragment's camera preview, overlay, title, description and manual-entry button to
 * views under the given root. Taps on the manual-entry button go to onEnterManuallyClicked. Only
 * that button's view is kept, because it is the one listener to detach in unbind. unbind clears
 * every bound field on the fragment and may run once; a second call throws.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.qrcode.camera.CameraSourcePreview;
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay;

public class QRCodeFragment_ViewBinding implements Unbinder {

    private QRCodeFragment target;

    private View enterManualView;

    @UiThread
    public QRCodeFragment_ViewBinding(QRCodeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, naming
        // the field in the message.
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview,
            "field 'mPreview'", CameraSourcePreview.class);
        target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphicOverlay,
            "field 'mGraphicOverlay'", GraphicOverlay.class);
        target.mQRScanTitle = Utils.findRequiredViewAsType(source, R.id.qr_scan_title,
            "field 'mQRScanTitle'", TextView.class);
        target.mQRScanDescription = Utils.findRequiredViewAsType(source, R.id.qr_scan_description,
            "field 'mQRScanDescription'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.qr_enter_manual,
            "field 'mQREnterManual' and method 'onEnterManuallyClicked'");
        // castView checks that the view found above is a Button, so a single lookup serves both
        // the field and the click handler.
        target.mQREnterManual = Utils.castView(view, R.id.qr_enter_manual,
            "field 'mQREnterManual'", Button.class);
        enterManualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onEnterManuallyClicked();
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeFragment target = this.target;
        // target is cleared right after this check, so any repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreview = null;
        target.mGraphicOverlay = null;
        target.mQRScanTitle = null;
        target.mQRScanDescription = null;
        target.mQREnterManual = null;

        // The anonymous listener references the fragment, so removing it drops the view's path
        // back to the fragment.
        enterManualView.setOnClickListener(null);
        enterManualView = null;
    }
}
