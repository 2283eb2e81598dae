/*
 * Row holder for a text list item with an optional divider. It inflates its own layout, binds the
 * text and divider views through ButterKnife, and exposes setters that forward to them.
 */
package com.ralderio.android.viewholder;

import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class SimpleTextItemViewHolder extends BaseViewHolder {
  @BindView(R.id.text) TextView mText;
  @BindView(R.id.divider) View mDivider;

  public SimpleTextItemViewHolder(ViewGroup parent) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_simple_text_item, parent, false));

    ButterKnife.bind(this, itemView);
  }

  public void setText(String message) {
    mText.setText(message);
  }

  /**
   * setCompoundDrawables draws only drawables whose bounds are already set.
   */
  public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    mText.setCompoundDrawables(left, top, right, bottom);
  }

  public void setTextBackground(@DrawableRes int drawableRes) {
    mText.setBackgroundResource(drawableRes);
  }

  public void setShowDivider(boolean showDivider) {
    // GONE rather than INVISIBLE, so a hidden divider takes no space.
    mDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
  }
}
