/*
 * Binds five views of a NewsViewHolder: a background image, a Flexbox container for tags, and text
 * views for author, title and content. The constructor takes each view by id from source and casts
 * it, and it throws when a view is missing or has the wrong type. unbind() releases the holder and
 * its view fields and throws if it runs a second time.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralderio.android.R;

public final class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    // Lookups search only within the source view's hierarchy, so each id must be present there.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ImageView.class);
    target.mTags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTags'", FlexboxLayout.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsViewHolder target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mTags = null;
    target.mAuthor = null;
    target.mTitle = null;
    target.mContent = null;
  }
}
