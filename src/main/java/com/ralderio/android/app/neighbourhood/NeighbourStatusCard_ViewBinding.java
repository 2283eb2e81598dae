/*
 * Looks up the five child views of a neighbour status card by ID and stores each one,
 * type-checked, in NeighbourStatusCard's fields. No click listeners are attached, so unbind only
 * clears those fields and marks the binding as used.
 */
package com.ralderio.android.app.neighbourhood;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NeighbourStatusCard_ViewBinding implements Unbinder {
    private NeighbourStatusCard target;

    @UiThread
    public NeighbourStatusCard_ViewBinding(NeighbourStatusCard target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view is not of the expected
        // class, and the message names the field.
        target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'mStatusIcon'", ImageView.class);
        target.mStatusLabel = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusLabel'", TextView.class);
        target.mStatusBg = Utils.findRequiredViewAsType(source, R.id.status_bg, "field 'mStatusBg'", ImageView.class);
        target.mNeighbourName = Utils.findRequiredViewAsType(source, R.id.neighbour_name, "field 'mNeighbourName'", TextView.class);
        target.mNeighbourMaster = Utils.findRequiredViewAsType(source, R.id.neighbour_master_user, "field 'mNeighbourMaster'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NeighbourStatusCard target = this.target;
        // target doubles as the bound flag: after the first unbind it is null and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusIcon = null;
        target.mStatusLabel = null;
        target.mStatusBg = null;
        target.mNeighbourName = null;
        target.mNeighbourMaster = null;
    }
}
