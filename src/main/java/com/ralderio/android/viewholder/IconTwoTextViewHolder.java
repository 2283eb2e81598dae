/*
 * Inflates the icon, title, subtitle and chevron row layout and puts each view behind a setter, so
 * callers never touch the views directly. Colours are passed as resolved colour ints, not as
 * resource ids.
 */
package com.ralderio.android.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class IconTwoTextViewHolder extends BaseViewHolder {

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.subtitle)
    TextView mSubtitle;

    @BindView(R.id.chevron)
    ImageView mChevron;

    public IconTwoTextViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_icon_two_text, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void setIcon(int resId) {
        // Zero is never a valid resource id, so it clears the image: setIcon(0) shows no icon, and
        // any other id loads that drawable.
        if (resId == 0) {
            mIcon.setImageDrawable(null);
        } else {
            mIcon.setImageResource(resId);
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setSubtitle(String subtitle) {
        mSubtitle.setText(subtitle);
    }

    public void setSubtitleTextColor(int color) {
        mSubtitle.setTextColor(color);
    }

    public void setShowChevron(boolean showChevron) {
        // Uses GONE rather than INVISIBLE, so a hidden chevron takes no space in the row.
        mChevron.setVisibility(showChevron ? View.VISIBLE : View.GONE);
    }

}
