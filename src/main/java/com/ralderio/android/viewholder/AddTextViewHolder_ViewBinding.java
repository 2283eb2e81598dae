/*
 * Connects an AddTextViewHolder to its inflated layout. The constructor finds each required view
 * by id and casts it into the holder's package-visible fields, then wires the done button to
 * onAddTextDone through a debouncing listener; unbind undoes this once.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class AddTextViewHolder_ViewBinding implements Unbinder {
  private AddTextViewHolder target;

  private View addTextDoneView;

  @UiThread
  public AddTextViewHolder_ViewBinding(final AddTextViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.mInitGroup = Utils.findRequiredViewAsType(source, R.id.add_text_init_group, "field 'mInitGroup'", Group.class);
    target.mInputGroup = Utils.findRequiredViewAsType(source, R.id.add_text_input_group, "field 'mInputGroup'", Group.class);
    target.mAddTextDescription = Utils.findRequiredViewAsType(source, R.id.add_text_description, "field 'mAddTextDescription'", TextView.class);
    target.mAddTextEditText = Utils.findRequiredViewAsType(source, R.id.add_text_input, "field 'mAddTextEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_text_done, "method 'onAddTextDone'");
    addTextDoneView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onAddTextDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTextDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTextViewHolder target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInitGroup = null;
    target.mInputGroup = null;
    target.mAddTextDescription = null;
    target.mAddTextEditText = null;

    // The button view is kept in a field only so its listener can be removed here.
    addTextDoneView.setOnClickListener(null);
    addTextDoneView = null;
  }
}
