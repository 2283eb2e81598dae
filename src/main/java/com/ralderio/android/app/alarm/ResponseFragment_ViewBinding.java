/*
 * Binds the fragment's responses list into mResponse and clears it on unbind;
 * findRequiredViewAsType throws if the layout lacks that view or it is not a RecyclerView.
 */
package com.ralderio.android.app.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ResponseFragment_ViewBinding implements Unbinder {
  private ResponseFragment target;

  public ResponseFragment_ViewBinding(ResponseFragment target, View source) {
    this.target = target;

    target.mResponse = Utils.findRequiredViewAsType(source, R.id.responses, "field 'mResponse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResponseFragment target = this.target;
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResponse = null;
  }
}
