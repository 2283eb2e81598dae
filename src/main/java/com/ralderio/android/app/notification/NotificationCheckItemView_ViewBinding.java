/*
 * Binds a NotificationCheckItemView's child views to its fields and routes clicks on the question
 * view to onQuestionClicked$app_release. The one-argument constructor uses the item view itself as
 * the root to search. Unbind clears the four fields and the listener, and may run only once.
 */
package com.ralderio.android.app.notification;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NotificationCheckItemView_ViewBinding implements Unbinder {
  private NotificationCheckItemView target;

  private View view2131296644;

  @UiThread
  public NotificationCheckItemView_ViewBinding(NotificationCheckItemView target) {
    // Passing target twice makes the item view both the object whose fields are set and the view
    // searched for the ids.
    this(target, target);
  }

  @UiThread
  public NotificationCheckItemView_ViewBinding(final NotificationCheckItemView target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCheckGroup = Utils.findRequiredViewAsType(source, R.id.check_group, "field 'mCheckGroup'", RadioGroup.class);
    target.mDisabled = Utils.findRequiredViewAsType(source, R.id.disable, "field 'mDisabled'", RadioButton.class);
    // The question view is stored both in mQuestion and in view2131296644, so unbind can still
    // detach its listener after it has nulled the field.
    view = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onQuestionClicked$app_release'");
    target.mQuestion = view;
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClicked$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCheckItemView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCheckGroup = null;
    target.mDisabled = null;
    target.mQuestion = null;

    view2131296644.setOnClickListener(null);
    view2131296644 = null;
  }
}
