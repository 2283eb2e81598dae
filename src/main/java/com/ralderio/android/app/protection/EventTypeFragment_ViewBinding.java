/*
 * Butter Knife binding for EventTypeFragment: it stores the event type list in a field and routes
 * clicks on the continue button to onContinue$app_release(). unbind() then clears the field and
 * detaches that listener.
 */
package com.ralderio.android.app.protection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class EventTypeFragment_ViewBinding implements Unbinder {
  private EventTypeFragment target;

  /**
   * Held only so that unbind() can detach the click listener; the fragment itself gets no field
   * for this button.
   */
  private View continueButton;

  public EventTypeFragment_ViewBinding(EventTypeFragment target, View source) {
    this.target = target;

    View view;
    target.mEventTypes = Utils.findRequiredViewAsType(source, R.id.eventTypes, "field 'mEventTypes'", RecyclerView.class);
    // The message names the method that the click is bound to, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    continueButton = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call onContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    EventTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventTypes = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the button cannot
    // keep the fragment alive.
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
