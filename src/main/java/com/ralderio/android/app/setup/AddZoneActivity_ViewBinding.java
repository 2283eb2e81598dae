/*
 * Connects AddZoneActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor finds each view under the given root, assigns it to the
 * activity field or points its click listener at the matching activity method, and keeps each
 * clickable view in a field. unbind clears the fields and detaches those listeners.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class AddZoneActivity_ViewBinding implements Unbinder {
  private AddZoneActivity target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners later.
   */
  private View view2131624140;

  private View view2131624133;

  private View view2131624136;

  private View view2131624131;

  private View view2131624129;

  /**
   * Searches from the window's decor view, so it must run after setContentView has inflated the
   * layout.
   */
  @UiThread
  public AddZoneActivity_ViewBinding(AddZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZoneActivity_ViewBinding(final AddZoneActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw when a view is missing or has the wrong type,
    // and the message names the field or method that needed it.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAddZoneTitle = Utils.findRequiredViewAsType(source, R.id.add_zone_title, "field 'mAddZoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_zone_room_name, "field 'mRoomName' and method 'onRoomNameClicked'");
    target.mRoomName = Utils.castView(view, R.id.add_zone_room_name, "field 'mRoomName'", EditText.class);
    view2131624133 = view;
    // DebouncingOnClickListener drops a click that follows too closely on one already handled, so
    // a rapid double tap runs onRoomNameClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_zone_type, "field 'mTypeName' and method 'onZoneTypeClicked'");
    target.mTypeName = Utils.castView(view, R.id.add_zone_type, "field 'mTypeName'", EditText.class);
    view2131624136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoneTypeClicked();
      }
    });
    target.mZoneNumber = Utils.findRequiredViewAsType(source, R.id.add_zone_number, "field 'mZoneNumber'", EditText.class);
    target.mProgress = Utils.findRequiredView(source, R.id.add_zone_progress, "field 'mProgress'");
    view = Utils.findRequiredView(source, R.id.edit_zone_delete, "field 'mRemoveButton' and method 'onDeleteZone'");
    target.mRemoveButton = Utils.castView(view, R.id.edit_zone_delete, "field 'mRemoveButton'", Button.class);
    view2131624140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_zone_save, "method 'onSaveClick'");
    view2131624131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_zone_back, "method 'onBackPressed'");
    view2131624129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  /**
   * Can run only once: a second call throws because target is already null. Clearing the listeners
   * stops the views from holding on to the activity after it is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAddZoneTitle = null;
    target.mRoomName = null;
    target.mTypeName = null;
    target.mZoneNumber = null;
    target.mProgress = null;
    target.mRemoveButton = null;

    view2131624133.setOnClickListener(null);
    view2131624133 = null;
    view2131624136.setOnClickListener(null);
    view2131624136 = null;
    view2131624140.setOnClickListener(null);
    view2131624140 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;
    view2131624129.setOnClickListener(null);
    view2131624129 = null;
  }
}
