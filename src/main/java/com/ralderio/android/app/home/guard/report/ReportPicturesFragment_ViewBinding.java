/*
 * Looks up the RecyclerView with id pictures in the fragment's root view, assigns it to the
 * fragment, and clears that reference when unbind runs.
 */
package com.ralderio.android.app.home.guard.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ReportPicturesFragment_ViewBinding implements Unbinder {
  private ReportPicturesFragment target;

  public ReportPicturesFragment_ViewBinding(ReportPicturesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.mPictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'mPictures'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportPicturesFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictures = null;
  }
}
