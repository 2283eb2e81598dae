/*
 * Connects MyHomeZoneFragment to its inflated layout. The constructor looks up the four views by
 * id, assigns them to the fragment's fields and routes add-button clicks to onAddZone. unbind
 * reverses this by nulling those fields and removing the click listener, and it may run only once.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeZoneFragment_ViewBinding implements Unbinder {
    private MyHomeZoneFragment target;

    private View addZoneView;

    @UiThread
    public MyHomeZoneFragment_ViewBinding(final MyHomeZoneFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.pr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source,
                R.id.my_home_zones, "field 'mListView'", RecyclerView.class);
        target.mZoneDescription = Utils.findRequiredViewAsType(source,
                R.id.my_home_zone_description, "field 'mZoneDescription'", TextView.class);
        View view = Utils.findRequiredView(source,
                R.id.my_home_zone_add, "field 'mAddZoneBtn' and method 'onAddZone'");
        target.mAddZoneBtn = Utils.castView(view,
                R.id.my_home_zone_add, "field 'mAddZoneBtn'", FloatingActionButton.class);
        // Kept so that unbind can detach the click listener.
        addZoneView = view;
        // A debouncing listener drops clicks that arrive too close together, so rapid taps do not
        // start several add-zone screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddZone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final MyHomeZoneFragment target = this.target;
        // A second unbind call throws because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any repeated call hits the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mListView = null;
        target.mZoneDescription = null;
        target.mAddZoneBtn = null;

        addZoneView.setOnClickListener(null);
        addZoneView = null;
    }
}
