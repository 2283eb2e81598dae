/*
 * Binds two views of a SmartThingsBrandsActivity so that clicks call its onBackPressed and
 * onBrandNestSelected methods. The listeners are debounced, and unbind removes them again.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SmartThingsBrandsActivity_ViewBinding implements Unbinder {
	private SmartThingsBrandsActivity target;

	private View view2131624322;
	private View view2131624327;

	@UiThread
	public SmartThingsBrandsActivity_ViewBinding(final SmartThingsBrandsActivity target) {
		// The decor view is the root of the activity's window, so both ids are searched across the
		// whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SmartThingsBrandsActivity_ViewBinding(SmartThingsBrandsActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if source has no view with this id, so a layout missing either
		// view fails at bind time.
		view = Utils.findRequiredView(source, R.id.smart_things_brands_back, "method 'onBackPressed'");
		view2131624322 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackPressed();
			}
		});
		view = Utils.findRequiredView(source, R.id.smart_things_brand_nest, "method 'onBrandNestSelected'");
		view2131624327 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBrandNestSelected();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Binding can be undone only once; the first call clears target, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Removing the listeners drops the anonymous classes that capture target.
		view2131624322.setOnClickListener(null);
		view2131624322 = null;
		view2131624327.setOnClickListener(null);
		view2131624327 = null;
	}
}
