/*
 * Binds one contact row holder to its views. The add and delete views get debounced click
 * listeners that call addContact$app_release and deleteContact$app_release. The index label, the
 * name and phone inputs and their TextInputLayouts go into the holder's fields. unbind nulls every
 * field and detaches both listeners, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.ralderio.android.app.home.guard.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralderio.android.R;

public final class GuardContactViewHolder_ViewBinding implements Unbinder {
  private GuardContactViewHolder target;

  /**
   * Kept so unbind can remove the add-contact click listener. The same view is also stored in
   * mAddContact, which unbind clears first.
   */
  private View view2131361811;

  /**
   * Kept so unbind can remove the delete click listener. mDelete holds the same view, uncast.
   */
  private View view2131361839;

  public GuardContactViewHolder_ViewBinding(final GuardContactViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_contact, "field 'mAddContact' and method 'addContact$app_release'");
    target.mAddContact = Utils.castView(view, R.id.add_contact, "field 'mAddContact'", FloatingActionButton.class);
    view2131361811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addContact$app_release();
      }
    });
    target.mContactIndex = Utils.findRequiredViewAsType(source, R.id.contact_index, "field 'mContactIndex'", TextView.class);
    target.mOwnersNameLayout = Utils.findRequiredViewAsType(source, R.id.owners_name_layout, "field 'mOwnersNameLayout'", TextInputLayout.class);
    target.mOwnersName = Utils.findRequiredViewAsType(source, R.id.owners_name, "field 'mOwnersName'", EditText.class);
    target.mPhoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'mPhoneNumberLayout'", TextInputLayout.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_contact, "field 'mDelete' and method 'deleteContact$app_release'");
    // There is no castView step, because the field takes the plain View found under the
    // delete_contact id.
    target.mDelete = view;
    view2131361839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteContact$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied into a local before the field is nulled, so the lines below can still clear
    // the holder's fields.
    GuardContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddContact = null;
    target.mContactIndex = null;
    target.mOwnersNameLayout = null;
    target.mOwnersName = null;
    target.mPhoneNumberLayout = null;
    target.mPhoneNumber = null;
    target.mDelete = null;

    view2131361811.setOnClickListener(null);
    view2131361811 = null;
    view2131361839.setOnClickListener(null);
    view2131361839 = null;
  }
}
