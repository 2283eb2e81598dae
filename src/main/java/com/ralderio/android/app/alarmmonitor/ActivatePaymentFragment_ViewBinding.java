/*
 * Binds ActivatePaymentFragment's amount text, payment list, progress view and pay-now view into
 * its fields. It also routes pay-now clicks to onPayNowClicked through a debounced listener.
 * unbind nulls the fields and removes the listener.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ActivatePaymentFragment_ViewBinding implements Unbinder {
	private ActivatePaymentFragment target;

	private View view2131624429;

	@UiThread
	public ActivatePaymentFragment_ViewBinding(final ActivatePaymentFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType also checks the view's class and throws if the id is missing or
		// the type differs.
		target.mAmount = Utils.findRequiredViewAsType(source, R.id.alarm_monitor_amount, "field 'mAmount'", TextView
				.class);
		target.mPaymentMethodList = Utils.findRequiredViewAsType(source, R.id.payment_method_list, "field " +
				"'mPaymentMethodList'", RecyclerView.class);
		target.mChargeProgress = Utils.findRequiredView(source, R.id.charge_progress, "field 'mChargeProgress'");
		// The same view is stored as the mPayNow field and used as the click target.
		view = Utils.findRequiredView(source, R.id.payment_method_pay_now, "field 'mPayNow' and method 'onPayNowClicked'");
		target.mPayNow = view;
		view2131624429 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPayNowClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// A local copy keeps a reference so the fragment's fields can still be cleared after
		// this.target is nulled.
		ActivatePaymentFragment target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAmount = null;
		target.mPaymentMethodList = null;
		target.mChargeProgress = null;
		target.mPayNow = null;

		view2131624429.setOnClickListener(null);
		view2131624429 = null;
	}
}
