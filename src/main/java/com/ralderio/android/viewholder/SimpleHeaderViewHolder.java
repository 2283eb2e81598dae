/*
 * Row holder for a header made of a single TextView. It inflates its own layout under the given
 * parent and forwards text, drawables and background to that view.
 */
package com.ralderio.android.viewholder;

import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class SimpleHeaderViewHolder extends BaseViewHolder {
  @BindView(R.id.text) TextView mText;

  public SimpleHeaderViewHolder(ViewGroup parent) {
    // attachToRoot is false, so the inflated row is returned unattached and parent only supplies
    // its layout params.
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_simple_header, parent, false));

    ButterKnife.bind(this, itemView);
  }

  public void setText(String message) {
    mText.setText(message);
  }

  public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    mText.setCompoundDrawables(left, top, right, bottom);
  }

  public void setTextBackground(@DrawableRes int drawableRes) {
    mText.setBackgroundResource(drawableRes);
  }
}
