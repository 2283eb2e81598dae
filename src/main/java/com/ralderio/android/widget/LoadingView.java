/*
 * Overlay that inflates its own layout, swallows every touch while shown, and fades out when
 * hidden. show makes it opaque and visible at once; hide fades alpha to zero over the platform
 * short animation time and then sets it GONE.
 */
package com.ralderio.android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.ralderio.android.R;

public class LoadingView extends FrameLayout {

    private final int mShortAnimationDuration;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.view_loading, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        try {
            // Index 0 is the first attribute of the LoadingView styleable; a missing or zero
            // resource id falls back to the loading colour.
            int background = ta.getResourceId(0, 0);
            if (background != 0) {
                setBackgroundResource(background);
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.loading));
            }
        } finally {
            ta.recycle();
        }

        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (super.onTouchEvent(event)) {
            // Consume!
        }
        // Always returns true, so touches never reach the views behind the overlay.
        return true;
    }

    public void show() {
        // Stops any fade in progress and undoes the zero alpha that an earlier hide left behind.
        animate().cancel();
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    public void hide() {
        if (getVisibility() == GONE) {
            // do nothing
            return;
        }
        animate().alpha(0f)
                .setDuration(mShortAnimationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }
                });
    }

    public boolean isLoading() {
        // isShown is also false when an ancestor is hidden, and it stays true during the fade
        // until GONE is set.
        return isShown();
    }

}
