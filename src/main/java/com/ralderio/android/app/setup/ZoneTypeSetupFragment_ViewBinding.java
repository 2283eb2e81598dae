/*
 * Binds and clears the RecyclerView field of ZoneTypeSetupFragment, the Unbinder that the fragment
 * keeps after ButterKnife.bind.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ZoneTypeSetupFragment_ViewBinding implements Unbinder {
    private ZoneTypeSetupFragment target;

    @UiThread
    public ZoneTypeSetupFragment_ViewBinding(ZoneTypeSetupFragment target, View source) {
        this.target = target;

        // Throws if the inflated view lacks zone_name_list or it is not a RecyclerView.
        target.mZoneTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.zone_name_list, "field 'mZoneTypeRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZoneTypeSetupFragment target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZoneTypeRecyclerview = null;
    }
}
