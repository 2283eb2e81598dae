/*
 * Binds the views of an EditZoneFragment layout to the fragment's fields and wires four clickable
 * views to its handler methods. The constructor looks up every view by resource id, failing if one
 * is missing or of the wrong type. It keeps the clickable views so that unbind can later detach
 * their listeners. unbind clears the fragment's view fields and the listeners, and can succeed
 * only once per binding.
 */
package com.ralderio.android.app.zone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class EditZoneFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already cleared.
   */
  private EditZoneFragment target;

  private View editRoomNameView;

  private View editZoneTypeView;

  private View saveView;

  private View deleteView;

  public EditZoneFragment_ViewBinding(final EditZoneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string names the field in that error message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.roomName, "field 'roomName'", EditText.class);
    target.zoneType = Utils.findRequiredViewAsType(source, R.id.zoneType, "field 'zoneType'", EditText.class);
    target.zoneNumber = Utils.findRequiredViewAsType(source, R.id.zoneNumber, "field 'zoneNumber'", EditText.class);
    target.identifier = Utils.findRequiredViewAsType(source, R.id.identifier, "field 'identifier'", EditText.class);
    target.deleteZoneGroup = Utils.findRequiredViewAsType(source, R.id.deleteGroup, "field 'deleteZoneGroup'", Group.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.editRoomName, "method 'onRoomNameClicked$app_release'");
    editRoomNameView = view;
    // DebouncingOnClickListener suppresses clicks that follow an accepted one until it resets, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomNameClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.editZoneType, "method 'onZoneTypeClicked$app_release'");
    editZoneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoneTypeClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave$app_release'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDelete$app_release'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    EditZoneFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so the guard above trips on any later call even if
    // the clearing below fails partway.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.roomName = null;
    target.zoneType = null;
    target.zoneNumber = null;
    target.identifier = null;
    target.deleteZoneGroup = null;
    target.progress = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners, which capture target.
    editRoomNameView.setOnClickListener(null);
    editRoomNameView = null;
    editZoneTypeView.setOnClickListener(null);
    editZoneTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
