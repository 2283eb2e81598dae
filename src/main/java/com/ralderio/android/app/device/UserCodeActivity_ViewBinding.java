/*
 * Connects UserCodeActivity's annotated view fields to the views in its layout and routes clicks
 * on the create and back buttons to onCreateUserCode and onBackPressed. The one-argument
 * constructor searches the window's decor view. unbind clears the fields and listeners and may run
 * only once.
 */
package com.ralderio.android.app.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class UserCodeActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private UserCodeActivity target;

    /**
     * Holds the create button so unbind can remove its click listener.
     */
    private View view2131624334;
    /**
     * Holds the back button so unbind can remove its click listener.
     */
    private View view2131624332;

    @UiThread
    public UserCodeActivity_ViewBinding(UserCodeActivity target) {
        // The window's decor view is used as the search root, so the content view must already be
        // set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCodeActivity_ViewBinding(final UserCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the ID is absent or the view has the wrong class, and
        // the string names the field in that error.
        target.mUserCodeList = Utils.findRequiredViewAsType(source, R.id.user_code_list, "field 'mUserCodeList'", RecyclerView.class);
        target.mProgress = Utils.findRequiredView(source, R.id.user_code_progress, "field 'mProgress'");
        target.mEmptyText1 = Utils.findRequiredView(source, R.id.user_code_empty_text1, "field 'mEmptyText1'");
        target.mEmptyText2 = Utils.findRequiredView(source, R.id.user_code_empty_text2, "field 'mEmptyText2'");
        view = Utils.findRequiredView(source, R.id.user_code_create, "field 'mCreateUserCode' and method 'onCreateUserCode'");
        target.mCreateUserCode = view;
        view2131624334 = view;
        // The library's debouncing listener suppresses rapid repeat clicks, so one tap starts one
        // dialog request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateUserCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_code_back, "method 'onBackPressed'");
        view2131624332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCodeActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserCodeList = null;
        target.mProgress = null;
        target.mEmptyText1 = null;
        target.mEmptyText2 = null;
        target.mCreateUserCode = null;

        // Removing the listeners drops the views' references back to the activity.
        view2131624334.setOnClickListener(null);
        view2131624334 = null;
        view2131624332.setOnClickListener(null);
        view2131624332 = null;
    }
}
