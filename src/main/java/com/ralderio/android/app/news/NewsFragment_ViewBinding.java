/*
 * Looks up five views in the given root when constructed and stores them in the fragment's fields;
 * unbind sets them back to null. Every lookup is required, so a view that is missing or of the
 * wrong type makes construction fail with an exception.
 */
package com.ralderio.android.app.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'mContentTitle'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // mBackground is the only binding cast to ImageView; the other four are TextView.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
    target.mCreatedAt = Utils.findRequiredViewAsType(source, R.id.createdAt, "field 'mCreatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // unbind may run only once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as spent from that
    // point on.
    this.target = null;

    target.mContentTitle = null;
    target.mAuthor = null;
    target.mContent = null;
    target.mBackground = null;
    target.mCreatedAt = null;
  }
}
