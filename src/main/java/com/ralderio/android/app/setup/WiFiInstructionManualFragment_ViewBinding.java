/*
 * Binds the Wi-Fi manual fragment's title TextView when constructed and nulls it on unbind. A
 * missing or wrongly typed instruction_title view fails at bind time.
 */
package com.ralderio.android.app.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class WiFiInstructionManualFragment_ViewBinding implements Unbinder {
  private WiFiInstructionManualFragment target;

  public WiFiInstructionManualFragment_ViewBinding(WiFiInstructionManualFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.instruction_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WiFiInstructionManualFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
