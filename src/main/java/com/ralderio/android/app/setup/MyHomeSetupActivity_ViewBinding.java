/*
 * Connects MyHomeSetupActivity's annotated fields and click handlers to views found under a root
 * view, and undoes that in unbind. The constructor looks up each view by id, assigns it to the
 * activity's field, and installs debouncing click listeners. These listeners call
 * ShowAdvancedOptions, onSaveClicked and onBackPressed. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind can run only once; a second call throws.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeSetupActivity_ViewBinding implements Unbinder {

    private MyHomeSetupActivity target;

    private View advancedOptionsView;

    private View saveView;

    private View backView;

    @UiThread
    public MyHomeSetupActivity_ViewBinding(MyHomeSetupActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHomeSetupActivity_ViewBinding(MyHomeSetupActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent; the description string names the field or
        // method in that error.
        target.mPartitionNumberEditText = Utils.findRequiredView(source, R.id.my_home_partition_number_frame, "field 'mPartitionNumberEditText'");
        target.mPartitionNameEditText = Utils.findRequiredViewAsType(source, R.id.my_home_name, "field 'mPartitionNameEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.advanced_options, "field 'mAdvancedOptionsButton' and method 'ShowAdvancedOptions'");
        // castView checks that the view already found is a TextView, so one lookup serves both the
        // field and the click handler.
        target.mAdvancedOptionsButton = Utils.castView(view, R.id.advanced_options, "field 'mAdvancedOptionsButton'", 
            TextView.class);
        advancedOptionsView = view;
        // Debouncing drops further taps until the current click has been handled, so a rapid
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.ShowAdvancedOptions();
          }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProgress = Utils.findRequiredView(source, R.id.my_home_progress, "field 'mProgress'");
        view = Utils.findRequiredView(source, R.id.my_home_setup_save, "field 'mSaveButton' and method 'onSaveClicked'");
        target.mSaveButton = view;
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onSaveClicked();
          }
        });
        // The back view has no field on the activity; only this binding keeps it, so its listener
        // can be cleared later.
        view = Utils.findRequiredView(source, R.id.my_home_setup_back, "method 'onBackPressed'");
        backView = view;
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
        MyHomeSetupActivity target = this.target;
        // A null target means unbind already ran. The field is cleared right after, so a repeat
        // call fails here instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPartitionNumberEditText = null;
        target.mPartitionNameEditText = null;
        target.mAdvancedOptionsButton = null;
        target.mToolbar = null;
        target.mProgress = null;
        target.mSaveButton = null;

        // The anonymous listeners reference the target, so removing them drops the views' path
        // back to the activity.
        advancedOptionsView.setOnClickListener(null);
        advancedOptionsView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
