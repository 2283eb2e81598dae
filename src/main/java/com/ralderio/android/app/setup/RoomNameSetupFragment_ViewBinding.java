/*
 * Binds the room name fragment's RecyclerView for ButterKnife: the constructor finds the required
 * view in the inflated layout and assigns it to the fragment field, and unbind clears it.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class RoomNameSetupFragment_ViewBinding implements Unbinder {
    private RoomNameSetupFragment target;

    @UiThread
    public RoomNameSetupFragment_ViewBinding(RoomNameSetupFragment target, View source) {
        this.target = target;

        target.mZoneNameList = Utils.findRequiredViewAsType(source, R.id.zone_name_list, "field 'mZoneNameList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomNameSetupFragment target = this.target;
        // Detaching the target first makes a second unbind fail instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZoneNameList = null;
    }
}
