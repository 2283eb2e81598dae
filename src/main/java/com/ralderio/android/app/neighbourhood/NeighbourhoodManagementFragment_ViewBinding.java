/*
 * Binds the fragment's toolbar, list and progress fields to views in the inflated layout and
 * points both the back and done buttons at onFinishManagement. The fragment keeps this binding and
 * calls unbind from onDestroyView, which clears the fields and removes the listeners.
 */
package com.ralderio.android.app.neighbourhood;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NeighbourhoodManagementFragment_ViewBinding implements Unbinder {
    private NeighbourhoodManagementFragment target;

    /**
     * Holds the back button so unbind can remove its click listener.
     */
    private View view2131624609;
    /**
     * Holds the done button so unbind can remove its click listener.
     */
    private View view2131624611;

    @UiThread
    public NeighbourhoodManagementFragment_ViewBinding(final NeighbourhoodManagementFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNeighbourhoodRecyclerView = Utils.findRequiredViewAsType(source, R.id.neighbourhood_fragment_management_recyclerview, "field 'mNeighbourhoodRecyclerView'", RecyclerView.class);
        target.mDeleteProgress = Utils.findRequiredView(source, R.id.neighbourhood_delete_progress, "field 'mDeleteProgress'");
        // The back and done buttons each get their own listener, and both call the same method.
        view = Utils.findRequiredView(source, R.id.neighbourhood_fragment_management_back, "method 'onFinishManagement'");
        view2131624609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishManagement();
            }
        });
        view = Utils.findRequiredView(source, R.id.neighbourhood_fragment_management_done, "method 'onFinishManagement'");
        view2131624611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishManagement();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NeighbourhoodManagementFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mNeighbourhoodRecyclerView = null;
        target.mDeleteProgress = null;

        // Removing the listeners drops the views' references to the fragment after its view is
        // destroyed.
        view2131624609.setOnClickListener(null);
        view2131624609 = null;
        view2131624611.setOnClickListener(null);
        view2131624611 = null;
    }
}
