/*
 * Binds the five views of one news item into a NewsViewHolder. The constructor looks each view up
 * by id under the given root and stores it in a holder field. unbind nulls those fields and the
 * stored target, and it may run only once.
 */
package com.ralderio.android.app.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralderio.android.R;

public final class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  public NewsViewHolder_ViewBinding(NewsViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under this view or the view has another
    // class, so a layout mismatch fails here at bind time.
    target.mBackground = Utils.findRequiredViewAsType(view, R.id.background, "field 'mBackground'", ImageView.class);
    target.mAuthor = Utils.findRequiredViewAsType(view, R.id.author, "field 'mAuthor'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
    target.mTags = Utils.findRequiredViewAsType(view, R.id.tags, "field 'mTags'", FlexboxLayout.class);
    target.mContent = Utils.findRequiredViewAsType(view, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mAuthor = null;
    target.mTitle = null;
    target.mTags = null;
    target.mContent = null;
  }
}
